// Stand-in for Umeng one-click login (com.umeng.umverify.view.UMAuthUIConfig): the look of the login
// page (navigation bar, slogan, login button, privacy line). Values are kept only.
package com.umeng.umverify.view;

public class UMAuthUIConfig {
    private boolean navHidden;
    private boolean lightColor;
    private int sloganTextColor;
    private int sloganTextSize;
    private int logBtnOffsetY_B;
    private String logBtnBackgroundPath;
    private int logBtnMarginLeftAndRight;
    private boolean switchAccHidden;
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String privacyBefore;
    private String privacyEnd;
    private String checkedImgPath;
    private String uncheckedImgPath;
    private int privacyMargin;
    private boolean privacyState;
    private int appPrivacyBaseColor;
    private int appPrivacyColor;
    private int privacyOffsetY_B;

    /**
     * Only the options the app sets are offered, and the built config has no getters, unlike the
     * UMVerify SDK's builder, which has many more options and a config that hands its values back.
     */
    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setNavHidden(boolean navHidden) {
            config.navHidden = navHidden;
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            config.lightColor = lightColor;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            config.sloganTextColor = color;
            return this;
        }

        public Builder setSloganTextSize(int size) {
            config.sloganTextSize = size;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offset) {
            config.logBtnOffsetY_B = offset;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            config.logBtnBackgroundPath = path;
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            config.logBtnMarginLeftAndRight = margin;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            config.switchAccHidden = hidden;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            config.privacyBefore = text;
            return this;
        }

        public Builder setPrivacyEnd(String text) {
            config.privacyEnd = text;
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            config.checkedImgPath = path;
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            config.uncheckedImgPath = path;
            return this;
        }

        public Builder setPrivacyMargin(int margin) {
            config.privacyMargin = margin;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyColor = color;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offset) {
            config.privacyOffsetY_B = offset;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
