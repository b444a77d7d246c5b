// Stand-in: a Play Asset Delivery internal interface (not served), under the short name the code
// uses: maps a position.
package com.google.android.play.core.assetpacks;

public interface y {
    int a(int position);
}
