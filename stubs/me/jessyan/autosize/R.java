// Stand-in for AndroidAutoSize's resource class (me.jessyan.autosize.R); no registry here serves
// AndroidAutoSize, so its one resource the code reads, string app_name, is the app's own.
package me.jessyan.autosize;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = com.telvilia.sprojects.R.string.app_name;

        private string() {
        }
    }
}
