/*
 * Data-binding class for a report count item. A static table maps three view IDs to indexes 1 to
 * 3, and the public constructor passes that table, the root and a count of 4 to ViewDataBinding.f.
 * The private constructor then reads the returned array, giving indexes 3 and 1 to the superclass
 * and index 0 as the root. dirtyFlags is only touched inside synchronized blocks: it is set to 1
 * in the constructor, set to 0 by b(), and c() returns true while it is nonzero.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvorio.horoscope.kannada.R;

public final class ReportCountBinding extends ReportItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Each ID maps to an index in the bindings array: reportcounttv to 1, reportcard to 2 and
    // combo_reportitemtv to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reportcounttv, 1);
    sViewsWithIds.put(R.id.reportcard, 2);
    sViewsWithIds.put(R.id.combo_reportitemtv, 3);
  }

  public ReportCountBinding(androidx.databinding.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .f(root, 4, sViewsWithIds));
  }

  private ReportCountBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    super(root, (TextView) bindings[3], (TextView) bindings[1],
          bindingComponent);
    // bindings[0] must be a LinearLayout; its tag is cleared before the root is tagged with this
    // binding.
    final LinearLayout RootBinding = (LinearLayout) bindings[0];
    RootBinding.setTag(null);
    root.setTag(androidx.databinding.library.a.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1;
    }
    g();
  }

  @Override
  public final void b() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean c() {
    synchronized(this) {
      // The read happens under the same lock that b() and the constructor use; any nonzero value,
      // including the initial -1, makes this return true.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
