package com.dormelin.weeye.view.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainDeviceShareFragment_ViewBinding implements Unbinder {
  private MainDeviceShareFragment target;

  public MainDeviceShareFragment_ViewBinding(MainDeviceShareFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MainDeviceShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager2 = null;
  }
}
