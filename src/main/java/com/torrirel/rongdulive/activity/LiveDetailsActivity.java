/*
 * Shows the statistics of one broadcast and opens its playback. onCreate binds the views, and
 * initView reads the "id" extra, shows a progress dialog and posts that id as liveRecordId to
 * LIVE_DETAILS. The reply fills in the cover, the duration, four counters and a start-end range.
 * The play button passes the same id to the playback screen.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.LiveDetailsModel;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

public class LiveDetailsActivity extends BaseActivity {

    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.bo_btn)
    ImageView boBtn;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.zaixian_number)
    TextView zaixianNumber;
    @BindView(R.id.hudong_number)
    TextView hudongNumber;
    @BindView(R.id.fenxiang_number)
    TextView fenxiangNumber;
    @BindView(R.id.dianji_number)
    TextView dianjiNumber;
    /**
     * The liveRecordId taken from the intent. It is used for the details request and again when
     * the play button opens playback.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_details);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitleText("直播详情");
        id = getIntent().getStringExtra("id");
        // The dialog shown here is hidden in responseEnd of the request that loadPost starts.
        Utils.showProgressDialog(this);
        loadPost(id);

    }

    private void loadPost(String id) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(id);
        HttpUtil.doPost(Constants.Url.LIVE_DETAILS, liveRecordIdModel, new HttpResponse(LiveDetailsActivity.this, LiveDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                LiveDetailsModel s = (LiveDetailsModel) obj;
                // Every value shown on the page is read from this status object.
                LiveDetailsModel.StatusBean status = s.getStatus();
                ImageUtils.loadNormalImage(LiveDetailsActivity.this, status.getCoverImg(), imgCover);
                time.setText(status.getLiveDuration());
                zaixianNumber.setText(status.getSeeCount());
                hudongNumber.setText(status.getThumbsUpCount());
                fenxiangNumber.setText(status.getShareCount());
                dianjiNumber.setText(status.getClickGoodsCount());
                time.setText(status.getLiveDuration());
                String startTime = status.getStartTime();
                String endTime = status.getEndTime();
                // substring(5, 16) keeps characters 5 to 15, so startTime and endTime each need at
                // least 16 characters. For a value laid out as yyyy-MM-dd HH:mm:ss, this drops the
                // year and keeps MM-dd HH:mm.
                String substring = startTime.substring(5, 16);
                String substring1 = endTime.substring(5, 16);
                // Replacing every "-" with "/" turns MM-dd HH:mm into MM/dd HH:mm. The two values
                // are then joined with " - " as the range shown in date.
                String replace = substring.replaceAll("-", "/");
                String replace1= substring1.replaceAll("-", "/");
                date.setText(replace+" - "+replace1);

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * The switch handles only bo_btn, which is the one view bound to this handler.
     */
    @OnClick(R.id.bo_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bo_btn:
                // Passes the record id and an empty string as the second argument to the playback
                // screen.
                IntentManager.goPlayBackActivity(LiveDetailsActivity.this, id, "");
                break;
        }
    }
}
