/*
 * Full-screen image gallery: launcher packs a URL list, a start index and an optional delete flag
 * into the intent, and init turns each URL into a PhotoViewFragment paged by a ViewPager.
 * currentIndex starts at the passed index and then follows page selection, so the position label
 * and the delete action refer to the visible image. Deleting does not alter the list here; after
 * confirmation it broadcasts the current URL and closes the screen.
 */
package com.telnono.nutrition.ui.fileviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.AlertCommonDelete;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityPhotoViewBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding> {

    private PhotoAdapter adapter;
    private ArrayList<String> imgList;
    private int currentIndex;


    /**
     * Without the delete flag, init falls back to false and the delete button stays hidden.
     */
    public static void launcher(Context context,int index,ArrayList<String> imgs ){
        Intent intent = new Intent(context,PhotoViewActivity.class);
        intent.putStringArrayListExtra("imgs",imgs);
        intent.putExtra("currentIndex",index);
        context.startActivity(intent);
    }

    public static void launcher(Context context,int index,ArrayList<String> imgs,boolean canDelete ){
        Intent intent = new Intent(context,PhotoViewActivity.class);
        intent.putStringArrayListExtra("imgs",imgs);
        intent.putExtra("currentIndex",index);
        intent.putExtra("canDelete",canDelete);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
             imgList = extras.getStringArrayList("imgs");
            currentIndex = extras.getInt("currentIndex", 0);
            boolean canDelete = extras.getBoolean("canDelete",false);
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.tvDelete.setVisibility(canDelete?View.VISIBLE:View.INVISIBLE);
            if (imgList!=null){
                // The label is one-based: index 2 in a list of 5 shows 3/5.
                binding.tvPosition.setText((currentIndex+1)+"/"+imgList.size());
                List<Fragment> fragments = new ArrayList<>();
                // One fragment per URL is built up front, in list order, so page position equals
                // list index.
                for (String img:imgList){
                    fragments.add(new PhotoViewFragment(img));
                }
                // Only the visible page is moved to resumed; neighbouring pages the pager keeps
                // are held at started.
                adapter = new PhotoAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                // The list is set before setAdapter so the pager reads the real count rather than
                // 0.
                adapter.setFragmentList(fragments);
                binding.viewPager.setAdapter(adapter);
            }
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // keep the delete target in sync with the visible page
                    currentIndex = position;
                    binding.tvPosition.setText((position+1)+"/"+imgList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // false jumps straight to the start page without a scroll animation.
            binding.viewPager.setCurrentItem(currentIndex,false);

        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            // An index past the end means there is no image to delete, so the dialog is skipped.
            if (currentIndex>=imgList.size()){
                return;
            }
            new AlertCommonDelete().setOnSubmitListener(new AlertCommonDelete.OnSubmitListener() {
                @Override
                public void onOK() {
                    // The URL travels in the imageUrl extra of a broadcast with action
                    // com.telnono.nutrition.ui.guide; the screen then closes rather than
                    // refreshing its pages.
                    mContext.sendBroadcast(new Intent("com.telnono.nutrition.ui.guide").putExtra("imageUrl",imgList.get(currentIndex)));
                    finish();
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(),"alertCommonDelete");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    /**
     * Serves a fixed, caller-supplied fragment list; setFragmentList must be called before the
     * pager is attached.
     */
    public final static  class PhotoAdapter extends FragmentPagerAdapter{

        private List<Fragment> fragmentList;


        public void setFragmentList(List<Fragment> fragmentList) {
            this.fragmentList = fragmentList;
        }

        public PhotoAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // With no list set, the adapter reports zero pages and getItem returns an empty
            // fragment as a placeholder.
            if (fragmentList==null){
                return new Fragment();
            }
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            if (fragmentList==null){
                return 0;
            }
            return fragmentList.size();
        }
    }
}
