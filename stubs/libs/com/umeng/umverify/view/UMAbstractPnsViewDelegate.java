// Stand-in for Umeng one-click login (com.umeng.umverify.view.UMAbstractPnsViewDelegate): called when
// the custom layout of the login page has been created. No login page is ever created here (no
// carrier environment), so onViewCreated is never called and there is no view to find.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
