// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal.CustomAdapt); no registry here
// serves AndroidAutoSize. A page that implements it names the design size it was laid out for; with no
// AutoSize engine present the screen density is left as the system sets it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
