/*
 * Wires up to three WheelViewNew wheels, found by id inside a supplied layout, to string lists:
 * one list for the first wheel, one per first-wheel index for the second, and one per first and
 * second index pair for the third. setPicker builds a one- or two-wheel picker, and
 * setStyle1Picker builds a picker of up to three wheels with labels and larger selected text. With
 * linkage on, change listeners refill the next wheel from the nested lists whenever an earlier
 * wheel moves. One of those two setup methods must run before the other public methods, which read
 * the wheel fields it assigns. The isNewCode flag and the start_option3 offset are shared with the
 * listeners and read each time they fire.
 */
package com.fenrofen.base.view.wheelview;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

import java.util.ArrayList;

public class WheelTimeOptionsNew {
    private View view;
    private WheelViewNew wv_option1;
    private WheelViewNew wv_option2;
    private WheelViewNew wv_option3;
    private ArrayList<String> mOptions1Items;
    private ArrayList<ArrayList<String>> mOptions2Items;
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items;
    public int screenheight;
    /**
     * When true, the first wheel's listener keeps the second wheel's adapter if the new list has
     * the same entries, instead of replacing it.
     */
    public boolean isNewCode = false;
    /**
     * Offset added to or taken from the third wheel's index when its refilled list grows or
     * shrinks; only the four-argument setCurrentItems sets it, and its default of 0 leaves the
     * index as it is.
     */
    private int start_option3 = 0;

    /**
     * No wheel is looked up here; findViewById runs in the setup methods, so the view must hold
     * the wheel ids by the time they are called.
     */
    public WheelTimeOptionsNew(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setPicker(ArrayList<String> options1Items) {
        // One level only: both deeper lists are null, so len is 30 and the second wheel is hidden.
        this.setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, boolean linkage) {
        // Two levels: the third list is null, so len is 8.
        this.setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        // len depends on how many levels are given (one level gives 30, two give 8, three give 4)
        // and goes only to the first wheel's adapter as its second argument.
        int len;
        if (this.mOptions2Items == null)
            len = 30;
        else if (this.mOptions3Items == null)
            len = 8;
        else
            len = 4;
        // 选项1
        wv_option1 = (WheelViewNew) view.findViewById(R.id.options_hour);
        wv_option1.setAdapter(new ArrayWheelAdapter<String>(mOptions1Items, len));// 设置显示数据
        wv_option1.setCurrentItem(0);// 初始化时显示的数据

        // 选项2
        wv_option2 = (WheelViewNew) view.findViewById(R.id.options_min);
        if (mOptions2Items != null) {
            // Starts the second wheel on the list for first-wheel index 0, which matches the
            // position just set; mOptions2Items needs at least one list or get(0) throws.
            wv_option2.setAdapter(new ArrayWheelAdapter<String>(mOptions2Items.get(0)));
        }
        // The first wheel was just set to 0, so this also puts the second wheel at 0.
        wv_option2.setCurrentItem(wv_option1.getCurrentItem());

        // 16sp in pixels, used here for the normal, selected and label text of both wheels.
        int mTextSize = DisplayUtil.sp2px(getView().getContext(), 16f);
        int mScreenWidth = getView().getContext().getResources().getDisplayMetrics().widthPixels;
        // Despite its name this is a width in pixels, the screen width minus 40dp; for example
        // 1080px at density 3 gives 960, so the first wheel gets 240 of left padding and the
        // second 120.
        int itemsVisibleCount = mScreenWidth - DisplayUtil.dip2px(getView().getContext(), 40f);

        wv_option1.TEXT_SIZE = mTextSize;
        wv_option1.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option1.setLabelTextColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option1.setSelectedTextSize(mTextSize);
        wv_option1.setLabelTextSize(mTextSize);
        wv_option1.setLabelStart(true);

        wv_option2.TEXT_SIZE = mTextSize;
        wv_option2.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option2.setLabelTextColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option2.setSelectedTextSize(mTextSize);
        wv_option2.setLabelTextSize(mTextSize);
        wv_option2.setLabelStart(true);

        if (mOptions2Items != null) {
            // The first wheel is padded only when a second wheel is shown; a lone first wheel
            // keeps its default padding.
            wv_option1.setPaddingLeft(itemsVisibleCount / 4);

        }
        wv_option2.setPaddingLeft(itemsVisibleCount / 8);

        // The second wheel is styled and padded above even when it ends up hidden here.
        if (mOptions2Items == null)
            wv_option2.setVisibility(View.GONE);


        // 添加联动监听
        OnWheelChangedListener wheelListener_option1 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the first wheel's current index rather than newValue, and that index must
                // lie inside mOptions2Items or get throws.
                if (mOptions2Items != null) {
                    ArrayList<String> options2Items = mOptions2Items.get(wv_option1.getCurrentItem());
                    boolean isSame = false;
                    //列表内容与当前适配器相同时不重设适配器，避免重置时间
                    if (isNewCode) {
                        WheelAdapter oadapter = wv_option2.getAdapter();
                        if (oadapter != null) {
                            final int count = oadapter.getItemsCount();
                            if (count == options2Items.size()) {
                                boolean allSame = true;
                                for (int o = 0; o < count; o++) {
                                    if (!(TextUtils.equals(options2Items.get(o), oadapter.getItem(o)))) {
                                        allSame = false;
                                        break;
                                    }
                                }
                                if (allSame)
                                    isSame = true;
                            }

                        }
                    }

                    // Unlike setStyle1Picker, this path doesn't clamp the second wheel's index
                    // after the new adapter is set.
                    if (!isSame)
                        wv_option2.setAdapter(new ArrayWheelAdapter<String>(options2Items));
                }
            }
        };

        // 联动监听器
        if (mOptions2Items != null && linkage)
            wv_option1.addChangingListener(wheelListener_option1);
    }

    /**
     * 联动菜单
     *
     * @param options1Items
     * @param options2Items
     * @param linkage       联动监听，true为启用联动，false则无联动
     */
    public void setStyle1Picker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        // Fills the first two wheels the same way setPicker does, then adds a third wheel;
        // options_second is looked up and styled even when mOptions3Items is null, so the layout
        // must contain it.
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        int len;
        if (this.mOptions2Items == null)
            len = 30;
        else if (this.mOptions3Items == null)
            len = 8;
        else
            len = 4;
        // 选项1
        wv_option1 = (WheelViewNew) view.findViewById(R.id.options_hour);
        wv_option1.setAdapter(new ArrayWheelAdapter<String>(mOptions1Items, len));// 设置显示数据
        wv_option1.setCurrentItem(0);// 初始化时显示的数据

        // 选项2
        wv_option2 = (WheelViewNew) view.findViewById(R.id.options_min);
        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter<String>(mOptions2Items.get(0)));
        }
        wv_option2.setCurrentItem(wv_option1.getCurrentItem());


        // 选项3
        wv_option3 = (WheelViewNew) view.findViewById(R.id.options_second);
        if (mOptions3Items != null) {
            wv_option3.setVisibility(View.VISIBLE);
            // The third wheel starts on the list for index pair (0, 0), so mOptions3Items needs at
            // least one list at [0][0].
            wv_option3.setAdapter(new ArrayWheelAdapter<String>(mOptions3Items.get(0).get(0)));
        }

        // Two-level labels are minute and second; when a third level exists they are replaced by
        // hour, minute and second further down.
        wv_option1.setLabel(getView().getContext().getString(R.string.com_minute));
        // All three wheels share the same look: 19sp normal text, 30sp selected text, 12sp labels
        // in fixed grey, five visible items and a 23dp label offset.
        wv_option1.TEXT_SIZE = DisplayUtil.sp2px(getView().getContext(), 19f);
        wv_option1.setSelectedTextSize(DisplayUtil.sp2px(getView().getContext(), 30f));
        wv_option1.setLabelTextSize(DisplayUtil.sp2px(getView().getContext(), 12f));
        wv_option1.setLabelTextColor(0xff666666);
        wv_option1.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option1.setLabelStart(true);
        wv_option1.setVisibleItems(5);
        wv_option1.setLabelOffsetDip(23);

        wv_option2.setLabel(getView().getContext().getString(R.string.com_second));
        wv_option2.TEXT_SIZE = DisplayUtil.sp2px(getView().getContext(), 19f);
        wv_option2.setSelectedTextSize(DisplayUtil.sp2px(getView().getContext(), 30f));
        wv_option2.setLabelTextSize(DisplayUtil.sp2px(getView().getContext(), 12f));
        wv_option2.setLabelTextColor(0xff666666);
        wv_option2.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option2.setLabelStart(true);
        wv_option2.setVisibleItems(5);
        wv_option2.setLabelOffsetDip(23);

        wv_option3.TEXT_SIZE = DisplayUtil.sp2px(getView().getContext(), 19f);
        wv_option3.setSelectedTextSize(DisplayUtil.sp2px(getView().getContext(), 30f));
        wv_option3.setLabelTextSize(DisplayUtil.sp2px(getView().getContext(), 12f));
        wv_option3.setLabelTextColor(0xff666666);
        wv_option3.setSelectedItemColor(getView().getContext().getResources().getColor(R.color.color_main));
        wv_option3.setLabelStart(true);
        wv_option3.setVisibleItems(5);
        wv_option3.setLabelOffsetDip(23);

        DisplayMetrics dm = getView().getContext().getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        int sScreenHeight = dm.heightPixels;
        // Takes the shorter side so padding matches portrait in either orientation; for example
        // 1920x1080 gives 1080, which is 135 for each of the two wheels, or 90, 45 and 45 when
        // three are shown.
        if (mScreenWidth >= sScreenHeight)
            mScreenWidth = sScreenHeight;//竖屏宽度

        if (mOptions2Items != null) {
            wv_option1.setPaddingLeft(mScreenWidth / 8);
            wv_option1.setPaddingRight(0);

        }
        wv_option2.setPaddingLeft(mScreenWidth / 8);


        // With three levels these paddings replace the two-level values set just above.
        if (mOptions3Items != null) {
            wv_option1.setLabel(getView().getContext().getString(R.string.com_hour));
            wv_option2.setLabel(getView().getContext().getString(R.string.com_minute));
            wv_option3.setLabel(getView().getContext().getString(R.string.com_second));

            wv_option1.setPaddingLeft(mScreenWidth / 12);
            wv_option1.setPaddingRight(0);

            wv_option2.setPaddingLeft(mScreenWidth / 24);
            wv_option2.setPaddingRight(0);


            wv_option3.setPaddingLeft(mScreenWidth / 24);
            wv_option3.setPaddingRight(0);
        }

        if (mOptions2Items == null)
            wv_option2.setVisibility(View.GONE);

        if (mOptions3Items == null)
            wv_option3.setVisibility(View.GONE);


        // 添加联动监听
        OnWheelChangedListener wheelListener_option1 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (mOptions2Items != null) {
                    // As in setPicker, the list comes from the first wheel's current index, and
                    // isNewCode can keep the existing adapter.
                    ArrayList<String> options2List = mOptions2Items.get(wv_option1.getCurrentItem());
                    boolean isSame = false;
                    //列表内容与当前适配器相同时不重设适配器，避免重置时间
                    if (isNewCode) {
                        WheelAdapter oadapter = wv_option2.getAdapter();
                        if (oadapter != null) {
                            final int count = oadapter.getItemsCount();
                            if (count == options2List.size()) {
                                boolean allSame = true;
                                for (int o = 0; o < count; o++) {
                                    if (!(TextUtils.equals(options2List.get(o), oadapter.getItem(o)))) {
                                        allSame = false;
                                        break;
                                    }
                                }
                                if (allSame)
                                    isSame = true;
                            }

                        }
                    }

                    ArrayList<String> options3List = null;
                    if (!isSame) {
                        wv_option2.setAdapter(new ArrayWheelAdapter<String>(options2List));
                        // Clamps a position that no longer fits; for example index 5 with a new
                        // list of 3 items gives 3 < 6, so the wheel goes back to 0.
                        if (options2List.size() < wv_option2.getCurrentItem() + 1) {
                            wv_option2.setCurrentItem(0);
                        }
                    }
                    // Tests the method parameter, captured when the listener was built, rather
                    // than the field; both hold the same list at setup.
                    if (options3Items != null) {
                        // Both current indices must be valid for the nested lists, or get throws.
                        options3List = mOptions3Items.get(wv_option1.getCurrentItem()).get(wv_option2.getCurrentItem());
                    }
                    if (options3List != null) {
                        // The old item count is read before the adapter is replaced, so the size
                        // change can be measured; the third wheel has an adapter here because it
                        // got one at setup whenever a third level exists.
                        int option3count = wv_option3.getAdapter().getItemsCount();
                        wv_option3.setAdapter(new ArrayWheelAdapter<String>(options3List));
                        // For example, with start_option3 at 10 and index 20, growing from 50 to
                        // 60 items moves the index to 30, while shrinking from 60 to 50 at index 5
                        // gives 5 - 10 < 0, so it goes to 0; equal sizes leave the index alone.
                        if (options3List.size() > option3count) {
                            wv_option3.setCurrentItem(wv_option3.getCurrentItem() + start_option3);
                        }
                        if (options3List.size() < option3count) {
                            if (wv_option3.getCurrentItem() - start_option3 < 0) {
                                wv_option3.setCurrentItem(0);
                            } else {
                                wv_option3.setCurrentItem(wv_option3.getCurrentItem() - start_option3);
                            }

                        }
                    }
                }
            }
        };

        // 添加联动监听
        OnWheelChangedListener wheelListener_option3 = new OnWheelChangedListener() {
            // Registered on the second wheel, so moving it refills the third wheel with the same
            // size-based shift as the first wheel's listener.
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                if (mOptions3Items != null) {
                    ArrayList<String> options3List = null;
                    if (mOptions3Items != null) {
                        options3List = mOptions3Items.get(wv_option1.getCurrentItem()).get(wv_option2.getCurrentItem());
                    }
                    if (options3List != null) {
                        int option3count = wv_option3.getAdapter().getItemsCount();
                        wv_option3.setAdapter(new ArrayWheelAdapter<String>(options3List));
                        if (options3List.size() > option3count) {
                            wv_option3.setCurrentItem(wv_option3.getCurrentItem() + start_option3);
                        }
                        if (options3List.size() < option3count) {
                            if (wv_option3.getCurrentItem() - start_option3 < 0) {
                                wv_option3.setCurrentItem(0);
                            } else {
                                wv_option3.setCurrentItem(wv_option3.getCurrentItem() - start_option3);
                            }

                        }
                    }
                }

            }
        };
        // 联动监听器
        if (mOptions2Items != null && linkage)
            wv_option1.addChangingListener(wheelListener_option1);

        // The third wheel follows the second only when three levels exist and linkage is on;
        // isNewCode has no effect on this listener.
        if (mOptions3Items != null && linkage)
            wv_option2.addChangingListener(wheelListener_option3);

    }

    /**
     * 设置选项的单位
     *
     * @param label1
     * @param label2
     */
    public void setLabels(String label1, String label2, String label3) {
        // A null label leaves that wheel's current label; wv_option3 is assigned only by
        // setStyle1Picker, so a non-null label3 needs that method to have run.
        if (label1 != null)
            wv_option1.setLabel(label1);
        if (label2 != null)
            wv_option2.setLabel(label2);
        if (label3 != null)
            wv_option3.setLabel(label3);
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        // Only the first two wheels change; the third keeps its own cyclic setting.
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
    }

    /**
     * 返回当前选中的结果对应的位置数组 因为支持三级联动效果，分三个级别索引，0，1，2。
     *
     * @return
     */
    public int[] getCurrentItems() {
        // Index 2 stays 0 when wv_option3 was never assigned; a hidden but assigned third wheel
        // still reports its position.
        int[] currentItems = new int[3];
        currentItems[0] = wv_option1.getCurrentItem();
        currentItems[1] = wv_option2.getCurrentItem();
        if (wv_option3 != null)
            currentItems[2] = wv_option3.getCurrentItem();
        return currentItems;
    }

    /**
     * 设置选项的默认位置
     *
     * @param option1 位置
     * @param option2 位置
     */
    public void setCurrentItems(int option1, int option2) {
        // The indices are passed through without range checks.
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
    }

    /**
     * 设置选项的默认位置
     *
     * @param option1 位置
     * @param option2 位置
     * @param option3 位置
     */
    public void setCurrentItems(int option1, int option2, int option3, int starSecond) {
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
        // The third index and start_option3 are set only when wv_option3 exists; the offset
        // affects only later refills by the listeners, not this call.
        if (wv_option3 != null) {
            wv_option3.setCurrentItem(option3);
            start_option3 = starSecond;//start_option3为计算三级联动的偏移值
        }
    }

    /**
     * 为前两个选项添加滚动变化监听
     *
     * @param listener 监听器
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        // The same listener object is registered on the first two wheels, and the third wheel gets
        // none.
        wv_option1.addChangingListener(listener);
        wv_option2.addChangingListener(listener);

    }

}
