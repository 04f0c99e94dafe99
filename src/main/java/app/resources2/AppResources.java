/*
 * Groups integer identifiers into static nested holder classes, one per kind such as layout,
 * string, id or style, which other code reads by field name. The outer class and every nested
 * class have private constructors, so nothing here is instantiated and all access goes through
 * static fields. The int fields and int arrays are public static but not final, so they are not
 * compile-time constants. They cannot serve as switch case labels, and any code may reassign them,
 * with the change seen by every reader in the process.
 */
package app.resources2;

public final class AppResources {
    /**
     * Private so the class works only as a namespace for its nested holders.
     */
    private AppResources() {
    }

    public static final class AttrRes {
        /**
         * Not final, so each use of attr1 reads the field's current value at run time rather than
         * a value inlined at compile time.
         */
        public static int attr1 = 0x7f010019;

        private AttrRes() {
        }
    }

    public static final class DrawableRes {
        /**
         * The six values rise by one from drawable1 to drawable6.
         */
        public static int drawable1 = 0x7f020000;
        public static int drawable2 = 0x7f020001;
        public static int drawable3 = 0x7f020002;
        public static int drawable4 = 0x7f020003;
        public static int drawable5 = 0x7f020004;
        public static int drawable6 = 0x7f020005;

        private DrawableRes() {
        }
    }

    public static final class LayoutRes {
        /**
         * Several of these values also appear as entries of StyleableRes arrays, for example
         * layout1 in attrsFirst and layout3 through layout8 in attrsSecond. The arrays hold their
         * own copies, so reassigning a field here does not change them.
         */
        public static int layout1 = 0x7f03002c;
        public static int layout2 = 0x7f03008f;
        public static int layout3 = 0x7f030091;
        public static int layout4 = 0x7f030092;
        public static int layout5 = 0x7f030093;
        public static int layout6 = 0x7f030094;
        public static int layout7 = 0x7f030095;
        public static int layout8 = 0x7f030096;
        public static int layout9 = 0x7f030098;
        public static int layout10 = 0x7f030099;
        public static int layout11 = 0x7f03009a;
        public static int layout12 = 0x7f030128;

        private LayoutRes() {
        }
    }

    public static final class ColorRes {
        public static int color1 = 0x7f050070;
        public static int color2 = 0x7f050071;
        public static int color3 = 0x7f05007b;
        public static int color4 = 0x7f05007d;

        private ColorRes() {
        }
    }

    public static final class StringRes {
        /**
         * string1 to string7 and string8 to string22 form two runs of consecutive values, seven
         * and fifteen long.
         */
        public static int string1 = 0x7f06005d;
        public static int string2 = 0x7f06005e;
        public static int string3 = 0x7f06005f;
        public static int string4 = 0x7f060060;
        public static int string5 = 0x7f060061;
        public static int string6 = 0x7f060062;
        public static int string7 = 0x7f060063;
        public static int string8 = 0x7f0600a5;
        public static int string9 = 0x7f0600a6;
        public static int string10 = 0x7f0600a7;
        public static int string11 = 0x7f0600a8;
        public static int string12 = 0x7f0600a9;
        public static int string13 = 0x7f0600aa;
        public static int string14 = 0x7f0600ab;
        public static int string15 = 0x7f0600ac;
        public static int string16 = 0x7f0600ad;
        public static int string17 = 0x7f0600ae;
        public static int string18 = 0x7f0600af;
        public static int string19 = 0x7f0600b0;
        public static int string20 = 0x7f0600b1;
        public static int string21 = 0x7f0600b2;
        public static int string22 = 0x7f0600b3;

        private StringRes() {
        }
    }

    public static final class DimenRes {
        /**
         * Twelve consecutive values from dimen1 to dimen12.
         */
        public static int dimen1 = 0x7f070088;
        public static int dimen2 = 0x7f070089;
        public static int dimen3 = 0x7f07008a;
        public static int dimen4 = 0x7f07008b;
        public static int dimen5 = 0x7f07008c;
        public static int dimen6 = 0x7f07008d;
        public static int dimen7 = 0x7f07008e;
        public static int dimen8 = 0x7f07008f;
        public static int dimen9 = 0x7f070090;
        public static int dimen10 = 0x7f070091;
        public static int dimen11 = 0x7f070092;
        public static int dimen12 = 0x7f070093;

        private DimenRes() {
        }
    }

    public static final class IdRes {
        /**
         * All values in IdRes are distinct, so checking a view id against these fields matches at
         * most one of them. Because the fields are not final, that check has to be an if/else
         * chain rather than a switch.
         */
        public static int viewUpperA = 0x7f080024;
        public static int viewUpperB = 0x7f080025;
        public static int viewUpperC = 0x7f080026;
        public static int viewUpperD = 0x7f080027;
        public static int viewUpperE = 0x7f080028;
        public static int viewUpperF = 0x7f080029;
        public static int viewUpperG = 0x7f08002a;
        public static int viewUpperH = 0x7f080032;
        public static int viewUpperI = 0x7f080034;
        public static int viewUpperJ = 0x7f080035;
        public static int viewUpperK = 0x7f08003b;
        public static int viewUpperL = 0x7f08003c;
        public static int viewUpperM = 0x7f080047;
        public static int viewUpperN = 0x7f08004a;
        public static int viewUpperO = 0x7f080057;
        public static int viewUpperP = 0x7f080062;
        public static int viewUpperQ = 0x7f080069;
        public static int viewUpperR = 0x7f08006a;
        public static int viewUpperS = 0x7f08006e;
        public static int viewUpperT = 0x7f080073;
        public static int viewUpperU = 0x7f080081;
        public static int viewUpperV = 0x7f080082;
        public static int viewUpperW = 0x7f080098;
        public static int viewUpperX = 0x7f080099;
        public static int viewUpperY = 0x7f0800aa;
        public static int viewUpperZ = 0x7f0800ab;
        /**
         * viewA to viewZ take 26 consecutive values, while the upper-case series and the
         * 0-suffixed series have gaps.
         */
        public static int viewA = 0x7f08000a;
        public static int viewA0 = 0x7f0800ac;
        public static int viewB = 0x7f08000b;
        public static int viewB0 = 0x7f0800ad;
        public static int viewC = 0x7f08000c;
        public static int viewC0 = 0x7f0800c4;
        public static int viewD = 0x7f08000d;
        public static int viewD0 = 0x7f0800c5;
        public static int viewE = 0x7f08000e;
        public static int viewE0 = 0x7f0800e8;
        public static int viewF = 0x7f08000f;
        public static int viewF0 = 0x7f0800f2;
        public static int viewG = 0x7f080010;
        public static int viewG0 = 0x7f0800f3;
        public static int viewH = 0x7f080011;
        public static int viewH0 = 0x7f0800f4;
        public static int viewI = 0x7f080012;
        public static int viewI0 = 0x7f0800f5;
        public static int viewJ = 0x7f080013;
        public static int viewJ0 = 0x7f0800f9;
        public static int viewK = 0x7f080014;
        public static int viewK0 = 0x7f0800fb;
        public static int viewL = 0x7f080015;
        public static int viewL0 = 0x7f0800fc;
        public static int viewM = 0x7f080016;
        public static int viewM0 = 0x7f0800fd;
        public static int viewN = 0x7f080017;
        public static int viewN0 = 0x7f0800ff;
        public static int viewO = 0x7f080018;
        public static int viewO0 = 0x7f080100;
        public static int viewP = 0x7f080019;
        public static int viewP0 = 0x7f080105;
        public static int viewQ = 0x7f08001a;
        public static int viewQ0 = 0x7f080106;
        public static int viewR = 0x7f08001b;
        public static int viewR0 = 0x7f080129;
        public static int viewS = 0x7f08001c;
        public static int viewS0 = 0x7f08012b;
        public static int viewT = 0x7f08001d;
        public static int viewT0 = 0x7f08012c;
        public static int viewU = 0x7f08001e;
        public static int viewU0 = 0x7f08012d;
        public static int viewV = 0x7f08001f;
        public static int viewW = 0x7f080020;
        public static int viewX = 0x7f080021;
        public static int viewY = 0x7f080022;
        public static int viewZ = 0x7f080023;

        private IdRes() {
        }
    }

    public static final class BoolRes {
        public static int bool1 = 0x7f090005;

        private BoolRes() {
        }
    }

    public static final class AnimRes {
        public static int anim1 = 0x7f0b0023;
        public static int anim2 = 0x7f0b0033;
        public static int anim3 = 0x7f0b0034;
        public static int anim4 = 0x7f0b0035;
        public static int anim5 = 0x7f0b0036;
        public static int anim6 = 0x7f0b0037;
        public static int anim7 = 0x7f0b0038;

        private AnimRes() {
        }
    }

    public static final class IntegerRes {
        public static int integer1 = 0x7f0d006d;

        private IntegerRes() {
        }
    }

    public static final class StyleRes {
        /**
         * style1 to style5 are consecutive; style6 and style7 follow after a gap.
         */
        public static int style1 = 0x7f0e00f1;
        public static int style2 = 0x7f0e00f2;
        public static int style3 = 0x7f0e00f3;
        public static int style4 = 0x7f0e00f4;
        public static int style5 = 0x7f0e00f5;
        public static int style6 = 0x7f0e0164;
        public static int style7 = 0x7f0e0165;

        private StyleRes() {
        }
    }

    public static final class StyleableRes {
        /**
         * Fields without an initializer, such as slotUpperA, hold Java's default of 0. Each of
         * them starts a run that counts up by one, giving runs of 3, 2, 12, 2, 5, 7 and 10 slots.
         */
        public static int slotUpperA;
        public static int slotB = 1;
        public static int slotC = 2;
        public static int slotUpperE;
        public static int slotF = 1;
        public static int slotUpperH;
        public static int slotI = 1;
        public static int slotJ = 2;
        public static int slotK = 3;
        public static int slotL = 4;
        public static int slotM = 5;
        public static int slotN = 6;
        public static int slotO = 7;
        public static int slotP = 8;
        public static int slotQ = 9;
        public static int slotUpperR = 10;
        public static int slotS = 11;
        public static int slotUpperU;
        public static int slotV = 1;
        public static int slotB0;
        public static int slotC0 = 1;
        public static int slotD = 2;
        public static int slotE = 3;
        public static int slotF0 = 4;
        public static int slotH;
        public static int slotI0 = 1;
        public static int slotJ0 = 2;
        public static int slotK0 = 3;
        public static int slotL0 = 4;
        public static int slotM0 = 5;
        public static int slotN0 = 6;
        public static int slotP0;
        public static int slotQ0 = 1;
        public static int slotR0 = 2;
        public static int slotS0 = 3;
        public static int slotT0 = 4;
        public static int slotU0 = 5;
        public static int slotV0 = 6;
        public static int slotW0 = 7;
        public static int slotX0 = 8;
        public static int slotY0 = 9;
        /**
         * Array lengths from attrsFirst to attrsSeventh are 5, 7, 10, 3, 2, 12 and 2. Nothing
         * links a slot to an array, so wherever a slot is used as an index it must be below that
         * array's length; for example, slotS = 11 fits only attrsSixth, the one array with 12
         * entries. The arrays are shared and mutable, so writing an element changes it for every
         * reader.
         */
        public static int[] attrsFirst = {0x010101a5,
                0x0101031f, 0x01010647, 0x7f03002c, 0x7f0300ad};
        public static int[] attrsSecond = {0x7f030091, 0x7f030092, 0x7f030093, 0x7f030094, 0x7f030095, 0x7f030096, 0x7f030097};
        public static int[] attrsThird = {0x01010532, 0x01010533, 0x0101053f,
                0x0101056f, 0x01010570, 0x7f03008f, 0x7f030098, 0x7f030099, 0x7f03009a, 0x7f030128};
        /**
         * attrsFifth repeats the first and last entries of attrsFourth, and the first entry of
         * attrsSeventh equals the first entry of attrsFirst.
         */
        public static int[] attrsFourth = {0x01010003, 0x010100d0, 0x010100d1};
        public static int[] attrsFifth = {0x01010003, 0x010100d1};
        public static int[] attrsSixth = {0x0101019d, 0x0101019e, 0x010101a1,
                0x010101a2, 0x010101a3, 0x010101a4,
                0x01010201, 0x0101020b, 0x01010510,
                0x01010511, 0x01010512, 0x01010513};
        public static int[] attrsSeventh = {0x010101a5, 0x01010514};

        private StyleableRes() {
        }
    }
}
