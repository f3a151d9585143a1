/*
 * Shows one family's rooms as a list for choosing a room, and offers a shortcut for adding a room.
 * The family arrives serialized in the arguments. Each tap saves the family and room IDs through
 * MMKVUtil, and the highlighted row is worked out again from the saved room ID, so the stored ID
 * decides the highlight, not the index field alone. onHiddenChanged re-reads the stored ID so the
 * highlight follows it when the fragment is hidden or shown again.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.family.activity.AddRoomActivity;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.DeviceAssignmentAdapter;

import java.util.List;

public class DeviceAssignmentFragment extends BaseFragment {

    public View mFragmentView;

    private RecyclerView mRvRoom;
    private RelativeLayout mRlTurnNewRoom;

    private DeviceAssignmentAdapter deviceAssignmentAdapter;


    private FenrofenFamily fenrofenFamily;
    private List<FenrofenRoom> roomList;

    /**
     * Position of the highlighted room in roomList; -1 means no room matched the stored ID.
     */
    private int index = -1;

    /**
     * The family is stored under "FenrofenFamily", and initView reads that same key, so both must
     * change together.
     */
    public static DeviceAssignmentFragment newInstance(FenrofenFamily roomList) {
        DeviceAssignmentFragment fragment = new DeviceAssignmentFragment();
        Bundle bundle = new Bundle();
        Logger.d("list--",GsonUtil.toJson(roomList));
        bundle.putSerializable("FenrofenFamily", roomList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFragmentView = inflater.inflate(R.layout.fragment_device_assignment, container, false);
        // Runs here because initView needs mFragmentView, which is set on the line above.
        initView();
        return mFragmentView;
    }

    private void initView() {

        mRvRoom = mFragmentView.findViewById(R.id.rv_room);
        mRlTurnNewRoom = mFragmentView.findViewById(R.id.rl_turn_new_room);

        mRvRoom.setLayoutManager(new LinearLayoutManager(getContext()));

        // The fragment must be created through newInstance, since this reads the family that
        // newInstance stored.
        fenrofenFamily = (FenrofenFamily) getArguments().getSerializable("FenrofenFamily");
        roomList = fenrofenFamily.getRoomList();

        // Must come after roomList is set, because getIndex scans it.
        index = this.getIndex();

        deviceAssignmentAdapter = new DeviceAssignmentAdapter(roomList, index, R.layout.item_device_assignment);
        mRvRoom.setAdapter(deviceAssignmentAdapter);


        deviceAssignmentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // Saves both IDs before redrawing, so a later getIndex returns this same position.
                index = position;

                MMKVUtil.setDeviceAssignmentFamilyId(fenrofenFamily.getFamilyId());
                MMKVUtil.setDeviceAssignmentRoomId(roomList.get(index).getRoomId());

                deviceAssignmentAdapter.setIndex(index);
                deviceAssignmentAdapter.notifyDataSetChanged();
            }
        });

        mRlTurnNewRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isDoubleClick filters rapid repeat taps, so one tap opens one AddRoomActivity.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Caps rooms at 10: with 10 or more, a toast is shown instead of opening
                    // AddRoomActivity.
                    if (roomList.size() >= 10) {
                        showToast(getString(R.string.toast_create_room_most));
                    } else {
                        Intent intent = new Intent(getActivity(), AddRoomActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAdd", true);
                        bundle.putString("currentFamilyId", fenrofenFamily.getFamilyId());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        int newIndex = this.getIndex();
        // Redraws only when the stored room now maps to a different row.
        if (newIndex != index) {
            index = newIndex;
            deviceAssignmentAdapter.setIndex(newIndex);
            deviceAssignmentAdapter.notifyDataSetChanged();
        }
    }

    private int getIndex() {
        String roomId = MMKVUtil.getDeviceAssignmentRoomId();
        // Linear scan by room ID; for example, if the stored ID matches the room at position 2,
        // that row is highlighted, and an ID that matches no room gives -1.
        for (int i=0; i<roomList.size(); i++) {
            if (roomList.get(i).getRoomId().equals(roomId)) {
                return i;
            }
        }
        return -1;
    }

}
