/*
 * Binds each CustomUiManager.Instruction to a row of item_fast_instruction, with its title in the
 * top text and its description in the bottom text.
 */
package com.dormelin.weeye.view.adapter;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;

public class FastInstructionAdapter extends BaseQuickAdapter<CustomUiManager.Instruction, BaseViewHolder> {
    public FastInstructionAdapter() {
        super(R.layout.item_fast_instruction);
    }

    /**
     * Called by BaseQuickAdapter for each visible row. It only copies the two strings, so null
     * values come straight from the item.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomUiManager.Instruction item) {
        helper.setText(R.id.tv_fast_guide_top, item.title);
        helper.setText(R.id.tv_fast_guide_bottom, item.desc);
    }
}
