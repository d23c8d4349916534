/*
 * Supplies ViewPager pages that each show one drawable from a list of resource ids;
 * instantiateItem inflates and adds a page, destroyItem removes it, and getCount follows the list
 * size.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import java.util.ArrayList;

public   class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Integer> Images;
    private LayoutInflater inflater;


    public ImagePagerAdapter(Context context, ArrayList<Integer> Images) {
        this.context = context;
        // Keeps the caller's list itself, so after the list changes notifyDataSetChanged is needed
        // before the pager sees the new count.
        this.Images=Images;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View myImageLayout = inflater.inflate(AppResources.Layout.imagePagerItem, view, false);
        ImageView myImage = (ImageView) myImageLayout.findViewById(AppResources.Id.pagerImage);
        myImage.setImageResource(Images.get(position));
        // The inflated page is returned as the key object that isViewFromObject and destroyItem
        // later receive.
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState ignores whatever it is given.
        return null;
    }
}
