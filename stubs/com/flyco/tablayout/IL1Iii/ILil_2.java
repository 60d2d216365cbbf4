/* Stand-in for flycoTabLayout's OnTabSelectListener under its obfuscated name: it hands on to the real listener. */
package com.flyco.tablayout.IL1Iii;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface ILil_2 extends OnTabSelectListener {
    /** A tab is selected. */
    void ILil(int position);

    /** The selected tab is tapped again. */
    void IL1Iii(int position);

    @Override
    default void onTabSelect(int position) {
        ILil(position);
    }

    @Override
    default void onTabReselect(int position) {
        IL1Iii(position);
    }
}
