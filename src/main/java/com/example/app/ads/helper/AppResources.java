package com.example.app.ads.helper;

import com.calritor.find.my.mobile.alarm.sound.R;

public final class AppResources {
    private AppResources() {}

    public static final class Attr {
        private Attr() {}

        public static final int iconTint = R.attr.iconTint;
    }

    public static final class Id {
        private Id() {}

        public static final int firstImage = R.id.firstImage;
        public static final int frame = R.id.frame;
        public static final int secondImage = R.id.secondImage;
    }

    public static final class Layout {
        private Layout() {}

        public static final int adFrame = R.layout.ad_frame;
    }

    public static final class Style {
        private Style() {}

        public static final int FullScreenAd = R.style.FullScreenAd;
    }
}
