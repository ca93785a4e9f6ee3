package androidx.cardview;

public final class R
{

    private R()
    {
    }

    public static final class attr
    {

        public static final int cardBackgroundColor = 0x7f03007d;
        public static final int cardCornerRadius = 0x7f03007e;
        public static final int cardElevation = 0x7f03007f;
        public static final int cardMaxElevation = 0x7f030081;
        public static final int cardPreventCornerOverlap = 0x7f030082;
        public static final int cardUseCompatPadding = 0x7f030083;
        public static final int cardViewStyle;
        public static final int contentPadding = 0x7f0300de;
        public static final int contentPaddingBottom = 0x7f0300df;
        public static final int contentPaddingLeft = 0x7f0300e1;
        public static final int contentPaddingRight = 0x7f0300e2;
        public static final int contentPaddingTop = 0x7f0300e4;

        static
        {
            cardViewStyle = 2130903172;
        }

        private attr()
        {
        }
    }

    public static final class color
    {

        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static
        {
            cardview_dark_background = 0x7f05002e;
            cardview_light_background = 0x7f05002f;
            cardview_shadow_end_color = 0x7f050030;
            cardview_shadow_start_color = 0x7f050031;
        }

        private color()
        {
        }
    }

    public static final class dimen
    {

        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 0x7f060056;
        public static final int cardview_default_radius = 0x7f060057;

        static
        {
            cardview_compat_inset_shadow = 0x7f060055;
        }

        private dimen()
        {
        }
    }

    public static final class style
    {

        public static final int Base_CardView = 0x7f12000d;
        public static final int CardView;
        public static final int CardView_Dark = 0x7f1200e5;
        public static final int CardView_Light = 0x7f1200e6;

        static
        {
            CardView = 0x7f1200e4;
        }

        private style()
        {
        }
    }

    public static final class styleable
    {

        public static final int CardView[] = {
                0x101013f, 0x1010140, 0x7f03007d, 0x7f03007e, 0x7f03007f, 0x7f030081, 0x7f030082, 0x7f030083,
                0x7f0300de, 0x7f0300df, 0x7f0300e1, 0x7f0300e2, 0x7f0300e4
        };
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;

        static
        {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
        }

        private styleable()
        {
        }
    }
}
