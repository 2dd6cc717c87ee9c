/*
 * Binds the home feed's mixed RecyclerView rows through BaseMultiItemQuickAdapter. Each MultiItem
 * carries a type number and an untyped data payload. convert casts that payload according to the
 * row's view type: 0 for a banner carousel, 1 for a menu entry, 2 for a single image, 3 for a
 * product card and 4 for an image grid. The type numbers registered in the constructor must match
 * the cases in convert, and the payload class must match the type, or the cast fails.
 */
package com.caldalix.hhfx.ui.home;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.bean.MultiItem;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.utils.AppUtils;
import com.caldalix.hhfx.entity.Banner;
import com.caldalix.hhfx.entity.HomeMenu;
import com.caldalix.hhfx.entity.Product;
import com.caldalix.hhfx.entity.Simple;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

public class MultiItemAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {



    MultiItemAdapter(List<MultiItem> data) {
        super(data);
        // Each item type number maps to its row layout; any type not registered here has no layout
        // to inflate.
        addItemType(1, R.layout.item_brvah_simple);
        addItemType(0, R.layout.item_brvah_vp);
        addItemType(4, R.layout.item_brvah_triple);
        addItemType(2, R.layout.item_brvah_single_img);
        addItemType(3, R.layout.item_brvah_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                UltraViewPager uvp=helper.getView(R.id.uvp);
                initVp(uvp,item);
                break;
            case 1:
                HomeMenu homeMenu = (HomeMenu) item.getData();
                helper.setText(R.id.tv_content, homeMenu.getTitle());
                ImageView ivSimple=helper.getView(R.id.iv);
                ImageLoader.loadImageByUrl(ivSimple,homeMenu.getImg());
                break;
            case 2:
                Simple homeAd = (Simple) item.getData();
                ImageView ivSingle=helper.getView(R.id.iv);
                ImageLoader.loadImageByUrl(ivSingle,homeAd.getImg());
                break;
            case 3:
                Product product= (Product) item.getData();
                TextView tvTitle=helper.getView(R.id.tv_title);
                // The title text comes from AppUtils.headSpan, which takes the product's platform
                // type along with the title.
                tvTitle.setText(AppUtils.headSpan(tvTitle.getContext(),product.getPlatform_type(),product.getTitle()));
                helper.setText(R.id.tv_price_5,product.getAfter_price());
                // Each of these three values is prefixed with a label and a line break, so the
                // label shows on the line above the number.
                helper.setText(R.id.tv_price_1,"券面值\n"+product.getCoupon_price());
                helper.setText(R.id.tv_price_2,"分享赚\n"+product.getShare_commission());
                helper.setText(R.id.tv_price_3,"会员赚\n"+product.getCommission_price());
                // Loads the product picture with corners rounded by 8 dp, converted to pixels for
                // the current screen density.
                ImageLoader.loadCornerImage(helper.getView(R.id.iv_product),product.getPic(),ConvertUtils.dp2px(8));

                break;
            case 4:
                setTripleData(helper,item);
                break;
            default:
                break;
        }
    }
    private void setTripleData(BaseViewHolder helper,MultiItem item){
        if (item==null) return;
        // The payload for type 4 is a List<Simple>; a null item or null list leaves the row
        // unbound.
        List<Simple> list= (List<Simple>) item.getData();
        if (list==null) return;
        // Six slots in fill order: the top row left to right, then the bottom row. Entry i goes to
        // ids[i], so a three-entry list fills only the top row.
        int[] ids={R.id.iv_left,R.id.iv_middle,R.id.iv_right,R.id.iv_b_left,R.id.iv_b_middle,R.id.iv_b_right};
        int size=list.size();
        for (int i=0;i<size;i++){
            getTripleView(helper,list.get(i),ids[i]);
        }
    }
    private void getTripleView(BaseViewHolder helper,Simple simple,int id){
        ImageView iv=helper.getView(id);
        ImageLoader.loadImageByUrl(iv,simple.getImg());
        // Registers the image as a child-click target, so taps reach the adapter's item-child
        // click listener instead of being handled here.
        helper.addOnClickListener(id);

    }

    private void initVp(UltraViewPager uvp, MultiItem item) {
        if (item==null) return;
        // The type 0 payload is a List<Banner>. A fresh UltraPagerAdapter is built on every bind,
        // including when the row is recycled.
        List<Banner> list= (List<Banner>) item.getData();
        if (list==null) return;
        UltraPagerAdapter adapter = new UltraPagerAdapter(uvp.getContext(),list);
        uvp.setOffscreenPageLimit(5);
        uvp.setAdapter(adapter);
        //Indicator
        uvp.initIndicator();
        // Indicator dots: white fill when focused, transparent with a white outline otherwise, a 3
        // dp radius and 10 dp spacing, centred 14 dp above the bottom edge.
        uvp.getIndicator().setFocusColor(Color.WHITE)
                .setStrokeColor(Color.WHITE)
                .setNormalColor(Color.TRANSPARENT)
                .setRadius(ConvertUtils.dp2px(3))
                .setStrokeWidth(ConvertUtils.dp2px(1))
                .setIndicatorPadding(ConvertUtils.dp2px(10))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM)
                .setMargin(0,0,0, ConvertUtils.dp2px(14))
                .build();
        // Infinite looping lets the 3000 ms auto-scroll wrap from the last banner back to the
        // first.
        uvp.setInfiniteLoop(true);
        uvp.setAutoScroll(3000);






    }
}
