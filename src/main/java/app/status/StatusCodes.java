/*
 * Holds two final key strings and nine status code strings as static fields.
 */
package app.status;

public class StatusCodes {
    public static final String lastTagExtraKey = "EXTRA_LAST_TAG";
    public static final String currentUserExtraKey = "EXTRA_CURRENT_USER";

    /**
     * Unlike the two keys, these codes are not final, so any class can reassign them and every
     * later reader sees the new value.
     */
    public static String closeCode = "CLOSE";
    public static String canCode = "CAN";
    public static String compCode = "COMP";
    public static String tecoCode = "TECO";
    public static String wsCode = "WS";
    public static String rlsdCode = "RLSD";
    public static String crtdCode = "CRTD";
    public static String toPlanCode = "TOPLAN";
    public static String wApprCode = "WAPPR";
}
