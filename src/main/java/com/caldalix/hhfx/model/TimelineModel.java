/*
 * Loads pages of Timeline entries and saves batches of images to the device. getList sends the
 * page and page size from the ComPageBean given at construction and unwraps the nested BaseList to
 * its inner list. saveImgs starts one ImageLoader save per URL and uses the shared count and
 * saveFailed fields to show a single toast once every pending save has answered, even across
 * overlapping calls.
 */
package com.caldalix.hhfx.model;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.base.BaseModel;
import com.caldalix.hhfx.bean.ComPageBean;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.net.RHelper;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.entity.Base;
import com.caldalix.hhfx.entity.BaseList;
import com.caldalix.hhfx.entity.Timeline;
import com.caldalix.hhfx.ui.mainout.NetCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimelineModel extends BaseModel {
    private ComPageBean bean;
    /**
     * Number of image saves still waiting for a result; each saveImgs call adds its batch size and
     * each result subtracts one.
     */
    private int count;
    /**
     * Set by any failed save and cleared after the toast, so one failure turns the whole batch's
     * message into the failure text.
     */
    private boolean saveFailed;

    public TimelineModel(ComPageBean bean) {
        this.bean = bean;
    }

    public void getList(final NetCallBack<List<Timeline>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", bean.getPage());
        map.put("pagesize", bean.getPageSize());
        RHelper.getApiService().timelineStyle(InfoUtils.getInfo().getLoginToken(), map)
                .compose(RxSchedulers.<Base<BaseList<Timeline>>>io_main())
                .subscribe(new Observer<Base<BaseList<Timeline>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        callBack.onPre();
                    }

                    @Override
                    public void onNext(Base<BaseList<Timeline>> bases) {
                        int code = bases.getCode();
                        if (code == 0) {
                            // The list sits two levels down: Base wraps a BaseList whose own
                            // getData holds the entries.
                            callBack.onSuccess(bases.getData().getData());
                        } else if (code == -1) {
                            // token无效
                            AppUtils.quitLogin(bases.getMsg());
                        } else {
                            callBack.onFailed(code, bases.getMsg(), null);
                        }
                        callBack.onFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                        callBack.onFailed(-2, "网络错误", null);
                        callBack.onFinished();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void saveImgs(List<String> imgs, Context cxt) {
        // Adding the whole batch before starting any save keeps count from reaching zero early if
        // a result comes back while the loop is still running.
        count += imgs.size();
        for (int i = 0; i < imgs.size(); i++) {
            String url = imgs.get(i);
            LogUtils.d("----url----->" + url);
            // Each save's Disposable joins listDisposable so pending saves can be cancelled along
            // with the model's other requests.
            listDisposable.add(ImageLoader.saveImage(url, cxt, new ImageLoader.SaveListener() {
                @Override
                public void onResult(int resultCode, String path) {
                    LogUtils.d("----path----->" + path);
                    count--;
                    if (resultCode != ImageLoader.RESULT_OK)
                        saveFailed = true;
                    // For example, three URLs with one failure take count from 3 down to 0 and the
                    // toast reports failure; if a second call adds two more before the first batch
                    // ends, count covers all five and only one toast appears.
                    if (count == 0) {
                        ToastUtils.showShort(saveFailed ? "图片保存失败" : "图片已保存到设备");
                        saveFailed = false;
                    }
                }
            }));
        }
    }
}
