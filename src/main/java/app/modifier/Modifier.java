/*
 * Lists twelve Java modifier keywords as enum constants whose ordinals follow the written order.
 */
package app.modifier;

public enum Modifier {
	PUBLIC, PROTECTED, PRIVATE, ABSTRACT, DEFAULT, STATIC, FINAL, TRANSIENT, VOLATILE, SYNCHRONIZED, NATIVE, STRICTFP
}
