/*
 * Declares integer IDs in nested holder classes, one per kind, whose private constructors block
 * instantiation. It uses the same names and values as res.ResourceIds but lives in a separate
 * package, so code that imports one class does not see edits made to the other. The fields are
 * public static and not final: they are not compile-time constants, cannot serve as switch labels
 * and can be overwritten at run time. Each group keeps common upper 16 bits, such as 0x7f02 for
 * DrawableIds or 0x7f07 for ColorIds, and numbers its entries in the low 16 bits, often with gaps.
 */
package resources;

public final class ResourceIds {
	private ResourceIds() {
	}

	/**
	 * Twelve attribute IDs between 0x7f010000 and 0x7f010014, with 0x7f010001 and 0x7f01000c to
	 * 0x7f010013 unassigned. Every one of the twelve is used once in the StyleableIds arrays.
	 */
	public static final class AttrIds {
		public static int attrStart = 0x7f010000;
		public static int attrEnd = 0x7f010002;
		public static int attrCenter = 0x7f010003;
		public static int attrHeight = 0x7f010004;
		public static int attrWidth = 0x7f010005;
		public static int attrPadding = 0x7f010006;
		public static int attrMargin = 0x7f010007;
		public static int attrScale = 0x7f010008;
		public static int attrTint = 0x7f010009;
		public static int attrIcon = 0x7f01000a;
		public static int attrLabel = 0x7f01000b;
		public static int attrOrder = 0x7f010014;

		private AttrIds() {
		}
	}

	/**
	 * Four drawable IDs, with the slots 0x7f020002, 0x7f020003 and 0x7f020005 left empty.
	 */
	public static final class DrawableIds {
		public static int drawableLogo = 0x7f020000;
		public static int drawableBackground = 0x7f020001;
		public static int drawableButton = 0x7f020004;
		public static int drawableDivider = 0x7f020006;

		private DrawableIds() {
		}
	}

	/**
	 * Twenty-two layout IDs numbered with no gaps from 0x7f030000 to 0x7f030015. The blank lines
	 * inside the list do not affect the values.
	 */
	public static final class LayoutIds {
		public static int layoutMain = 0x7f030000;

		public static int layoutHeader = 0x7f030001;
		public static int layoutFooter = 0x7f030002;
		public static int layoutItem = 0x7f030003;

		public static int layoutDialog = 0x7f030004;
		public static int layoutRow = 0x7f030005;
		public static int layoutCell = 0x7f030006;
		public static int layoutPanel = 0x7f030007;
		public static int layoutToolbar = 0x7f030008;
		public static int layoutList = 0x7f030009;
		public static int layoutDetail = 0x7f03000a;
		public static int layoutForm = 0x7f03000b;
		public static int layoutGrid = 0x7f03000c;
		public static int layoutCard = 0x7f03000d;
		public static int layoutSheet = 0x7f03000e;
		public static int layoutOverlay = 0x7f03000f;
		public static int layoutPopup = 0x7f030010;
		public static int layoutStatus = 0x7f030011;
		public static int layoutTab = 0x7f030012;
		public static int layoutTile = 0x7f030013;
		public static int layoutSlot = 0x7f030014;
		public static int layoutBanner = 0x7f030015;

		private LayoutIds() {
		}
	}

	/**
	 * Twelve consecutive array IDs, 0x7f040005 to 0x7f040010.
	 */
	public static final class ArrayIds {
		public static int arrayEntries = 0x7f040005;
		public static int arrayValues = 0x7f040006;
		public static int arrayOptions = 0x7f040007;
		public static int arrayNames = 0x7f040008;
		public static int arrayUnits = 0x7f040009;
		public static int arrayModes = 0x7f04000a;
		public static int arrayLevels = 0x7f04000b;
		public static int arrayColors = 0x7f04000c;
		public static int arrayTypes = 0x7f04000d;
		public static int arrayCodes = 0x7f04000e;
		public static int arrayRanges = 0x7f04000f;
		public static int arrayDefaults = 0x7f040010;

		private ArrayIds() {
		}
	}

	/**
	 * Source order is not numeric order: stringFooterNote and stringHeaderNote hold the two
	 * highest values, 0x7f050048 and 0x7f050049, yet are declared first.
	 */
	public static final class StringIds {
		public static int stringFooterNote = 0x7f050048;
		public static int stringHeaderNote = 0x7f050049;
		public static int stringAppName = 0x7f050001;
		public static int stringOk = 0x7f050002;
		public static int stringCancel = 0x7f050003;
		public static int stringError = 0x7f050004;
		public static int stringLoading = 0x7f050005;
		public static int stringRetry = 0x7f050007;
		public static int stringClose = 0x7f050008;
		public static int stringSave = 0x7f050010;
		public static int stringDelete = 0x7f05001a;
		public static int stringEdit = 0x7f05001d;
		public static int stringShare = 0x7f05001e;
		public static int stringSearch = 0x7f05001f;
		public static int stringSettings = 0x7f050026;
		public static int stringHelp = 0x7f05002b;
		public static int stringAbout = 0x7f05002c;
		public static int stringLogin = 0x7f050033;
		public static int stringLogout = 0x7f050034;
		public static int stringEmail = 0x7f050035;
		public static int stringPassword = 0x7f050036;
		public static int stringUser = 0x7f05003e;
		public static int stringName = 0x7f05003f;
		public static int stringDate = 0x7f050043;
		public static int stringTime = 0x7f050044;
		public static int stringTotal = 0x7f050045;
		public static int stringCount = 0x7f050046;
		public static int stringNone = 0x7f050047;

		private StringIds() {
		}
	}

	/**
	 * One dimension ID, at low offset 1 of the 0x7f06 group.
	 */
	public static final class DimenIds {
		public static int dimenMargin = 0x7f060001;

		private DimenIds() {
		}
	}

	/**
	 * Six color IDs from 0x7f070004 to 0x7f070012, ascending with gaps.
	 */
	public static final class ColorIds {
		public static int colorPrimary = 0x7f070004;
		public static int colorAccent = 0x7f070005;
		public static int colorText = 0x7f07000c;
		public static int colorBackground = 0x7f07000d;
		public static int colorDivider = 0x7f070011;
		public static int colorHighlight = 0x7f070012;

		private ColorIds() {
		}
	}

	/**
	 * A single bool ID in the 0x7f09 group.
	 */
	public static final class BoolIds {
		public static int boolEnabled = 0x7f090007;

		private BoolIds() {
		}
	}

	/**
	 * Seven view IDs in the 0x7f0a group, ascending with gaps.
	 */
	public static final class IdIds {
		public static int idTitle = 0x7f0a0002;
		public static int idContent = 0x7f0a0003;
		public static int idButton = 0x7f0a0005;
		public static int idIcon = 0x7f0a0008;
		public static int idList = 0x7f0a000a;
		public static int idFooter = 0x7f0a000c;
		public static int idHeader = 0x7f0a000d;

		private IdIds() {
		}
	}

	/**
	 * Small int values come first and the ID arrays last. Reordering the fields changes no value,
	 * because each initializer is a literal.
	 */
	public static final class StyleableIds {
		/**
		 * valueThree to valueEleven are hex literals for 3 to 11.
		 */
		public static int valueThree = 0x03;
		public static int valueFour = 0x04;
		public static int valueFive = 0x05;
		public static int valueSix = 0x06;
		public static int valueSeven = 0x07;
		public static int valueEight = 0x08;
		public static int valueNine = 0x09;
		public static int valueTen = 0x0A;
		public static int valueEleven = 0x0B;

		/**
		 * The scalar groups each restart at 0 or 1, so values collide across groups. For example,
		 * 1 stands for modeDefault, modeFirst, gravityStart, typeFirst and shapeFirst alike.
		 */
		public static int sizeUnset = 0;
		public static int modeDefault = 1;
		public static int flagsBase = 0;
		public static int modeFirst = 1;
		public static int modeSecond = 2;
		public static int gravityBase = 0;
		public static int gravityStart = 1;
		public static int gravityEnd = 2;
		public static int gravityCenter = 3;
		public static int gravityFill = 4;
		public static int gravityClip = 5;
		public static int typeBase = 0;
		public static int typeFirst = 1;
		public static int typeSecond = 2;
		public static int typeThird = 3;
		public static int typeFourth = 4;
		public static int typeFifth = 5;
		public static int typeSixth = 6;
		public static int typeSeventh = 7;
		public static int typeEighth = 8;
		public static int typeNinth = 9;
		public static int shapeBase = 0;
		public static int shapeFirst = 1;
		public static int shapeSecond = 2;

		/**
		 * attrsMain, like every array below, is public, not final and sorted ascending. Its last
		 * entry is attrStart.
		 */
		public static int[] attrsMain = new int[] {
				0x010101a5,
				0x0101031f,
				0x7f010000
		};

		/**
		 * Six entries matching attrCenter through attrScale, in order.
		 */
		public static int[] attrsCorner = new int[] {
				0x7f010003,
				0x7f010004,
				0x7f010005,
				0x7f010006,
				0x7f010007,
				0x7f010008
		};

		/**
		 * Five IDs outside the 0x7f01 group come first, followed by the five AttrIds values
		 * attrEnd, attrTint, attrIcon, attrLabel and attrOrder.
		 */
		public static int[] attrsSpacing = new int[] {
				0x01010532,
				0x01010533,
				0x0101053f,
				0x0101056f,
				0x01010570,
				0x7f010002,
				0x7f010009,
				0x7f01000a,
				0x7f01000b,
				0x7f010014
		};

		/**
		 * The longest array, with twelve IDs, none of them from the 0x7f01 group.
		 */
		public static int[] attrsPadding = new int[] {
				0x0101019d,
				0x0101019e,
				0x010101a0,
				0x010101a1,
				0x010101a2,
				0x010101a3,
				0x01010201,
				0x0101020b,
				0x01010510,
				0x01010511,
				0x01010512,
				0x01010513
		};

		/**
		 * Two IDs; the first is the same 0x010101a5 that opens attrsMain.
		 */
		public static int[] attrsStyle = new int[] {
				0x010101a5,
				0x01010514
		};

		private StyleableIds() {
		}

	}
}
