/*
 * Single-method hook whose implementers put their completion code in onDone.
 */
package com.mibefen.ouamassi.android;

public interface Callback{
     void onDone();
}
