// Stand-in: the shrunk name of a Play Asset Delivery internal interface: maps a position.
package com.google.android.play.core.assetpacks;

public interface y {
    int a(int position);
}
