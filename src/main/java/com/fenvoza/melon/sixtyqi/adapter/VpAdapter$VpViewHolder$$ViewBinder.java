/*
 * Fills every view field of a VpAdapter.VpViewHolder from an inflated item view for ButterKnife,
 * and clears them again. bind looks up each resource id in the source, casts the found view to the
 * field's declared type and stores it on the target. The fields come in four groups that match the
 * holder's four row layouts, and unbind sets the same fields back to null. VpViewHolder's
 * constructor triggers bind through ButterKnife.bind, so the field names here and in the holder
 * must stay identical.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

/**
 * ButterKnife finds this binder by its name, the holder class name plus "$$ViewBinder", so
 * renaming either side breaks binding.
 */
public class VpAdapter$VpViewHolder$$ViewBinder<T extends VpAdapter.VpViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so if the layout lacks any one of these ids, binding
     * fails with an error naming the field from the description string.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        //1
        target.itemVpLl1Pm = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_pm, "field 'itemVpLl1Pm'"), R.id.item_vp_ll1_pm, "field 'itemVpLl1Pm'");
        // The description string is used only in failure messages. The id is passed again to
        // castView so that a view of the wrong type can be reported with it.
        target.itemVpLl1QyImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_qy_img, "field 'itemVpLl1QyImg'"), R.id.item_vp_ll1_qy_img, "field 'itemVpLl1QyImg'");
        target.itemVpLl1Qy = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_qy, "field 'itemVpLl1Qy'"), R.id.item_vp_ll1_qy, "field 'itemVpLl1Qy'");
        target.itemVpLl1Qd = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_qd, "field 'itemVpLl1Qd'"), R.id.item_vp_ll1_qd, "field 'itemVpLl1Qd'");
        target.itemVpLl1Sj = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_sj, "field 'itemVpLl1Sj'"), R.id.item_vp_ll1_sj, "field 'itemVpLl1Sj'");
        // The group 1 container is bound after its children. The order is free because each lookup
        // searches the whole source view on its own.
        target.itemVpLl1 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1, "field 'itemVpLl1'"), R.id.item_vp_ll1, "field 'itemVpLl1'");
        //2
        target.itemVpLl2Time = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_time, "field 'itemVpLl2Time'"), R.id.item_vp_ll2_time, "field 'itemVpLl2Time'");
        // Group 2 holds two image-and-name pairs plus the score text, which VpAdapter fills with a
        // highlighted span.
        target.itemVpLl2KdImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_kd_img, "field 'itemVpLl2KdImg'"), R.id.item_vp_ll2_kd_img, "field 'itemVpLl2KdImg'");
        target.itemVpLl2KdName = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_kd_name, "field 'itemVpLl2KdName'"), R.id.item_vp_ll2_kd_name, "field 'itemVpLl2KdName'");
        target.itemVpLl2Bf = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_bf, "field 'itemVpLl2Bf'"), R.id.item_vp_ll2_bf, "field 'itemVpLl2Bf'");
        target.itemVpLl2ZdImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_zd_img, "field 'itemVpLl2ZdImg'"), R.id.item_vp_ll2_zd_img, "field 'itemVpLl2ZdImg'");
        target.itemVpLl2ZdName = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_zd_name, "field 'itemVpLl2ZdName'"), R.id.item_vp_ll2_zd_name, "field 'itemVpLl2ZdName'");
        target.itemVpLl2 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2, "field 'itemVpLl2'"), R.id.item_vp_ll2, "field 'itemVpLl2'");
        //3
        target.itemVpLl3Pm = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_pm, "field 'itemVpLl3Pm'"), R.id.item_vp_ll3_pm, "field 'itemVpLl3Pm'");
        target.itemVpLl3Qy = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_qy, "field 'itemVpLl3Qy'"), R.id.item_vp_ll3_qy, "field 'itemVpLl3Qy'");
        target.itemVpLl3QdImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_qd_img, "field 'itemVpLl3QdImg'"), R.id.item_vp_ll3_qd_img, "field 'itemVpLl3QdImg'");
        target.itemVpLl3QdName = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_qd_name, "field 'itemVpLl3QdName'"), R.id.item_vp_ll3_qd_name, "field 'itemVpLl3QdName'");
        target.itemVpLl3Jq = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_jq, "field 'itemVpLl3Jq'"), R.id.item_vp_ll3_jq, "field 'itemVpLl3Jq'");
        target.itemVpLl3 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3, "field 'itemVpLl3'"), R.id.item_vp_ll3, "field 'itemVpLl3'");
        //4
        target.itemVpLl4Pm = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_pm, "field 'itemVpLl4Pm'"), R.id.item_vp_ll4_pm, "field 'itemVpLl4Pm'");
        target.itemVpLl4QdImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_qd_img, "field 'itemVpLl4QdImg'"), R.id.item_vp_ll4_qd_img, "field 'itemVpLl4QdImg'");
        target.itemVpLl4QdName = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_qd_name, "field 'itemVpLl4QdName'"), R.id.item_vp_ll4_qd_name, "field 'itemVpLl4QdName'");
        target.itemVpLl4S = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_s, "field 'itemVpLl4S'"), R.id.item_vp_ll4_s, "field 'itemVpLl4S'");
        target.itemVpLl4F = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_f, "field 'itemVpLl4F'"), R.id.item_vp_ll4_f, "field 'itemVpLl4F'");
        target.itemVpLl4Jq = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_jq, "field 'itemVpLl4Jq'"), R.id.item_vp_ll4_jq, "field 'itemVpLl4Jq'");
        target.itemVpLl4Jf = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_jf, "field 'itemVpLl4Jf'"), R.id.item_vp_ll4_jf, "field 'itemVpLl4Jf'");
        target.itemVpLl4 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4, "field 'itemVpLl4'"), R.id.item_vp_ll4, "field 'itemVpLl4'");

    }

    /**
     * Clears the same 27 fields that bind set, so the holder stops referencing views of the
     * released layout.
     */
    @Override
    public void unbind(T target) {
        //1
        target.itemVpLl1Pm = null;
        target.itemVpLl1QyImg = null;
        target.itemVpLl1Qy = null;
        target.itemVpLl1Qd = null;
        target.itemVpLl1Sj = null;
        target.itemVpLl1 = null;
        //2
        target.itemVpLl2Time = null;
        target.itemVpLl2KdImg = null;
        target.itemVpLl2KdName = null;
        target.itemVpLl2Bf = null;
        target.itemVpLl2ZdImg = null;
        target.itemVpLl2ZdName = null;
        target.itemVpLl2 = null;
        //3
        target.itemVpLl3Pm = null;
        target.itemVpLl3Qy = null;
        target.itemVpLl3QdImg = null;
        target.itemVpLl3QdName = null;
        target.itemVpLl3Jq = null;
        target.itemVpLl3 = null;
        //4
        target.itemVpLl4Pm = null;
        target.itemVpLl4QdImg = null;
        target.itemVpLl4QdName = null;
        target.itemVpLl4S = null;
        target.itemVpLl4F = null;
        target.itemVpLl4Jq = null;
        target.itemVpLl4Jf = null;
        target.itemVpLl4 = null;
    }

}
