/*
 * Maps names to integer resource ids, with one nested holder class per resource kind. Each value
 * is read as a plain static field, and no class here has methods beyond a private constructor.
 * StyleableIds holds int arrays, some of which repeat values from AttrIds, plus index fields that
 * are used as positions into arrays. Because those arrays copy values rather than referring to the
 * fields, an id changed in AttrIds must also be changed wherever it appears in a StyleableIds
 * array.
 */
package app.resources2;

/**
 * Resource ids, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * The private constructor blocks instances, so the class serves only as a namespace for its
     * nested groups.
     */
    private ResourceIds() {}

    /**
     * All twelve anim ids share the upper half 0x7f04 and run one apart, from 0x7f040005 to
     * 0x7f040010.
     */
    public static final class AnimIds {
        private AnimIds() {}

        /**
         * These fields are static but not final, so they are not constant expressions and cannot
         * be used as switch case labels, and an assignment anywhere changes the value every reader
         * sees.
         */
        public static int animIdA = 0x7f040005;
        public static int animIdB = 0x7f040006;
        public static int animIdC = 0x7f040007;
        public static int animIdD = 0x7f040008;
        public static int animIdE = 0x7f040009;
        public static int animIdF = 0x7f04000a;
        public static int animIdG = 0x7f04000b;
        public static int animIdH = 0x7f04000c;
        public static int animIdI = 0x7f04000d;
        public static int animIdJ = 0x7f04000e;
        public static int animIdK = 0x7f04000f;
        public static int animIdL = 0x7f040010;
    }

    /**
     * Several of these values reappear inside StyleableIds arrays, for example attrIdA equals the
     * last element of styleableArrayA. The sequence skips 0x7f010001 and jumps from 0x7f01000b to
     * 0x7f010014.
     */
    public static final class AttrIds {
        private AttrIds() {}

        public static int attrIdA = 0x7f010000;
        public static int attrIdB = 0x7f010002;
        public static int attrIdC = 0x7f010003;
        public static int attrIdD = 0x7f010004;
        public static int attrIdE = 0x7f010005;
        public static int attrIdF = 0x7f010006;
        public static int attrIdG = 0x7f010007;
        public static int attrIdH = 0x7f010008;
        public static int attrIdI = 0x7f010009;
        public static int attrIdJ = 0x7f01000a;
        public static int attrIdK = 0x7f01000b;
        public static int attrIdL = 0x7f010014;
    }

    /**
     * Dimension ids share the upper half 0x7f07 and come in ascending, non-contiguous pairs.
     */
    public static final class DimenIds {
        private DimenIds() {}

        public static int dimenIdA = 0x7f070004;
        public static int dimenIdB = 0x7f070005;
        public static int dimenIdC = 0x7f07000c;
        public static int dimenIdD = 0x7f07000d;
        public static int dimenIdE = 0x7f070011;
        public static int dimenIdF = 0x7f070012;
    }

    /**
     * Drawable ids share the upper half 0x7f02 and ascend with gaps.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        public static int drawableIdAlertIcon = 0x7f020000;
        public static int drawableIdB = 0x7f020001;
        public static int drawableIdC = 0x7f020004;
        public static int drawableIdD = 0x7f020006;
    }

    /**
     * Layout ids are contiguous: the 22 fields from layoutIdA to layoutIdV cover 0x7f030000
     * through 0x7f030015 with no gaps.
     */
    public static final class LayoutIds {
        private LayoutIds() {}

        public static int layoutIdA = 0x7f030000;
        public static int layoutIdDescription = 0x7f030001;
        public static int layoutIdC = 0x7f030002;
        public static int layoutIdD = 0x7f030003;
        public static int layoutIdE = 0x7f030004;
        public static int layoutIdF = 0x7f030005;
        public static int layoutIdG = 0x7f030006;
        public static int layoutIdH = 0x7f030007;
        public static int layoutIdI = 0x7f030008;
        public static int layoutIdJ = 0x7f030009;
        public static int layoutIdK = 0x7f03000a;
        public static int layoutIdL = 0x7f03000b;
        public static int layoutIdM = 0x7f03000c;
        public static int layoutIdN = 0x7f03000d;
        public static int layoutIdO = 0x7f03000e;
        public static int layoutIdP = 0x7f03000f;
        public static int layoutIdQ = 0x7f030010;
        public static int layoutIdR = 0x7f030011;
        public static int layoutIdS = 0x7f030012;
        public static int layoutIdT = 0x7f030013;
        public static int layoutIdU = 0x7f030014;
        public static int layoutIdV = 0x7f030015;
    }

    /**
     * Holds a single menu id.
     */
    public static final class MenuIds {
        private MenuIds() {}

        public static int menuIdA = 0x7f090007;
    }

    /**
     * Holds a single raw id.
     */
    public static final class RawIds {
        private RawIds() {}

        public static int rawIdA = 0x7f060001;
    }

    /**
     * String ids share the upper half 0x7f0a and ascend with gaps.
     */
    public static final class StringIds {
        private StringIds() {}

        public static int stringIdA = 0x7f0a0002;
        public static int stringIdB = 0x7f0a0003;
        public static int stringIdC = 0x7f0a0005;
        public static int stringIdD = 0x7f0a0008;
        public static int stringIdE = 0x7f0a000a;
        public static int stringIdF = 0x7f0a000c;
        public static int stringIdG = 0x7f0a000d;
    }

    /**
     * Both the arrays and the index fields are mutable, so a write to any element is seen by all
     * code holding the same array.
     */
    public static final class StyleableIds {
        private StyleableIds() {}

        /**
         * Only the last element, 0x7f010000, matches a value defined in this file, namely attrIdA.
         */
        public static int[] styleableArrayA = new int[] {
            0x010101a5, 0x0101031f, 0x7f010000
        };
        /**
         * Neither element matches a value defined in this file.
         */
        public static int[] styleableArrayJ = new int[] {
            0x010101a5, 0x01010514
        };
        /**
         * Index fields are plain ints that no code here ties to a particular array, so an index is
         * only valid below the length of the array it is used with. For example, 5 into
         * styleableArrayL yields 0x7f010002, which is attrIdB, but 5 into styleableArrayA, which
         * has three elements, throws ArrayIndexOutOfBoundsException.
         */
        public static int styleableIndexA = 3;
        public static int styleableIndexB = 4;
        public static int styleableIndexC = 5;
        public static int styleableIndexD = 6;
        public static int styleableIndexE = 7;
        public static int styleableIndexF = 8;
        public static int styleableIndexG = 9;
        public static int styleableIndexH = 10;
        public static int styleableIndexI = 11;
        public static int styleableIndexK = 0;
        public static int styleableIndexL = 1;
        /**
         * These six entries are attrIdC through attrIdH in order, so index 0 gives attrIdC and
         * index 5 gives attrIdH.
         */
        public static int[] styleableArrayE = new int[] {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
         * The brackets after the name declare the same int[] type as the other arrays. The last
         * five entries equal attrIdB, attrIdI, attrIdJ, attrIdK and attrIdL, which are reached by
         * indexes 5 through 9.
         */
        public static int styleableArrayL[] = new int[] {
                                     0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                                     0x01010570, 0x7f010002, 0x7f010009, 0x7f01000a,
                                     0x7f01000b, 0x7f010014 };
        /**
         * This array has twelve entries, so its highest valid index is 11, which is also the value
         * of styleableIndexI.
         */
        public static int styleableArrayW[] = new int[] {
                                     0x0101019d, 0x0101019e, 0x010101a0, 0x010101a1,
                                     0x010101a2, 0x010101a3, 0x01010201, 0x0101020b,
                                     0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        /**
         * Numbering restarts at 0 here, so different index fields can hold the same number.
         */
        public static int styleableIndexM = 0;
        public static int styleableIndexX = 0;
        public static int styleableIndexY = 1;
        public static int styleableIndexZ = 2;
        public static int styleableIndexSmallB = 0;
        public static int styleableIndexSmallC = 1;
        public static int styleableIndexSmallD = 2;
        public static int styleableIndexF2 = 0;
        public static int styleableIndexG2 = 1;
        public static int styleableIndexH2 = 2;
        public static int styleableIndexI2 = 3;
        public static int styleableIndexJ2 = 4;
        public static int styleableIndexK2 = 5;
        public static int styleableIndexN = 1;
        public static int styleableIndexO = 2;
        public static int styleableIndexP = 3;
        public static int styleableIndexQ = 4;
        public static int styleableIndexR = 5;
        public static int styleableIndexS = 6;
        public static int styleableIndexT = 7;
        public static int styleableIndexU = 8;
        public static int styleableIndexV = 9;
    }

    /**
     * View ids share the upper half 0x7f05 and ascend, with gaps such as 0x7f050010 to 0x7f05001a.
     */
    public static final class ViewIds {
        private ViewIds() {}

        public static int viewIdA = 0x7f050001;
        public static int viewIdB = 0x7f050002;
        public static int viewIdC = 0x7f050003;
        public static int viewIdDescriptionText = 0x7f050004;
        public static int viewIdDescriptionButtonText = 0x7f050005;
        public static int viewIdF = 0x7f050007;
        public static int viewIdG = 0x7f050008;
        public static int viewIdH = 0x7f050010;
        public static int viewIdI = 0x7f05001a;
        public static int viewIdJ = 0x7f05001d;
        public static int viewIdK = 0x7f05001e;
        public static int viewIdL = 0x7f05001f;
        public static int viewIdM = 0x7f050026;
        public static int viewIdDescriptionTitle = 0x7f05002b;
        public static int viewIdO = 0x7f05002c;
        public static int viewIdP = 0x7f050033;
        public static int viewIdQ = 0x7f050034;
        public static int viewIdR = 0x7f050035;
        public static int viewIdS = 0x7f050036;
        public static int viewIdT = 0x7f05003e;
        public static int viewIdDescriptionButtonSound = 0x7f05003f;
        public static int viewIdDescriptionSoundLabel = 0x7f050043;
        public static int viewIdW = 0x7f050044;
        public static int viewIdX = 0x7f050045;
        public static int viewIdY = 0x7f050046;
        public static int viewIdZ = 0x7f050047;
        public static int viewIdCapitalA = 0x7f050048;
        public static int viewIdCapitalB = 0x7f050049;
    }
}
