/*
 * Shows a swipeable pager of images loaded with Glide from a list of strings, with a row of dot
 * indicators and optional timed auto-advance. setLoop must come before setData. With a period set,
 * setData appends a copy of the first image and a Timer advances one page per period. On reaching
 * that copy, the pager jumps back to page 0 without animation after delay milliseconds, so the
 * wrap looks seamless; getCount hides the extra page from the dots. Selections and clicks are
 * reported by raw pager position, and the timer is cancelled when the view leaves its window.
 */
package norritra.android.iconnect.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import norritra.android.iconnect.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ImagePagerView extends RelativeLayout implements ViewPager.OnPageChangeListener{

    private ViewPager mViewPager;
    private LinearLayout mPanelIndicator;

    private OnImagePagerListener onPageChangeListener;
    private ImagePagerAdapter adapter;
    private List<String> data;
    private boolean isCropCenter;
    private Timer timer;
    /**
     * null leaves auto-advance off.
     */
    private Integer period; // milliseconds
    /**
     * Wait in milliseconds on the duplicate last page before the silent jump to page 0.
     */
    private int delay = 1500;

    public ImagePagerView(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public ImagePagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWithAttrs(attrs);
        initInflate();
        initInstances();
    }

    public ImagePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithAttrs(attrs);
        initInflate();
        initInstances();
    }

    /**
     * Example: setLoop(3) gives a period of 3000. It takes effect at the next setData. sec must be
     * positive, because Timer.scheduleAtFixedRate throws for a period of 0 or less.
     */
    public void setLoop(int sec) {
        period = sec * 1000;
    }

    private void initInflate() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_image_pager, this);
    }

    /**
     * GONE also frees the space the dot row takes.
     */
    public void setShowPanelIndicator(boolean needShow) {
        if (needShow) {
            mPanelIndicator.setVisibility(VISIBLE);
        } else {
            mPanelIndicator.setVisibility(GONE);
        }
    }

    private void initInstances() {
        mViewPager = findViewById(R.id.viewPager);
        mPanelIndicator = findViewById(R.id.panelIndicator);

    }

    private void initWithAttrs(AttributeSet attrs) {

    }

    /**
     * Null or empty input is ignored and the current pages stay. The caller's list is kept, not
     * copied, so the appended copy of the first image lands in it. Three images with looping
     * become four pages, the last equal to the first.
     */
    public void setData(List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            data = imgs;
            // When looping, the first image is repeated at the end for a seamless wrap
            if (imgs.size() > 1 && period != null) {
                data.add(imgs.get(0));
            }
            adapter = new ImagePagerAdapter();
            mViewPager.setAdapter(adapter);
            // Removing before adding keeps a single registration across repeated setData calls.
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.addOnPageChangeListener(this);
            if (imgs != null) {
                // Draws the dots with the first one active.
                updateIndicator(0);
            }
            startLoopIfNeed();
        }

    }

    /**
     * The TimerTask runs on the Timer's thread, so each tick hands its work to the UI thread. The
     * cast needs the view's context to be an Activity.
     */
    private void startLoopIfNeed() {
        if (period != null) {
            // A timer of an earlier setData is replaced, not left running beside the new one.
            if (timer != null) timer.cancel();
            timer = new Timer();
            // The first tick comes after one period, then one per period.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Context context = getContext();
                    if (context != null) {
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter.getCount() > 1) {
                                    // Example with three images and four pages: ticks move to
                                    // pages 1, 2, then 3. Page 3 is the copy, which schedules the
                                    // jump back to 0.
                                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                                    if (mViewPager.getCurrentItem() == adapter.getCount() - 1) {
                                        // Created on the UI thread inside runOnUiThread, so it
                                        // posts to the main looper.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getContext() != null) {
                                                    mViewPager.setCurrentItem(0, false);
                                                }

                                            }
                                        }, delay);
                                    }
                                }

                            }
                        });
                    }
                }
            }, period, period);
        }
    }

    public void setImagePagerListener(OnImagePagerListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Page count without the loop copy. Three images with looping give an adapter count of 4 and
     * return 3; one image returns 1. Valid only after setData has created the adapter.
     */
    public int getCount() {
        return period != null && adapter.getCount() > 1 ? adapter.getCount() - 1 : adapter.getCount();
    }

    /**
     * Rebuilds every dot on each call and shows none for one page or fewer. On the copy page the
     * position equals count, so no dot is active until the jump to 0.
     */
    private void updateIndicator(int position) {
        mPanelIndicator.removeAllViews();
        Context context = getContext();
        int count = getCount();
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                if (context != null) {
                    ImageView mIndicator = new ImageView(context);
                    // Ten pixels of right padding space the dots apart.
                    mIndicator.setPadding(0, 0, 10 ,0);
                    if (i == position) {
                        mIndicator.setImageResource(R.drawable.indicator_active);
                    } else {
                        mIndicator.setImageResource(R.drawable.indicator_inactive);
                    }
                    mPanelIndicator.addView(mIndicator);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs for swipes and timer moves alike, so a user who swipes onto the copy page is also sent
     * back to 0. The listener gets the raw position, which can be the copy's index.
     */
    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onItemSelect(position);
        }
        if (adapter.getCount() > 1 && position == adapter.getCount() - 1 && period != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() != null) {
                        mViewPager.setCurrentItem(0, false);
                    }

                }
            }, delay);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, final int position) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.view_image_pager_item, null);
            ImageView mImageView = view.findViewById(R.id.imageView);
            if (isCropCenter) {
                Glide.with(getContext()).load(data.get(position)).apply(RequestOptions.centerCropTransform()).into(mImageView);
            } else {
                Glide.with(getContext()).load(data.get(position)).into(mImageView);
            }
            mImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onItemClick(position);
                    }
                }
            });
            // The ImageView is both added to the container and returned as the page key, which
            // isViewFromObject compares and destroyItem removes.
            viewGroup.addView(mImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            return mImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnImagePagerListener {
        void onItemSelect(int position);
        void onItemClick(int position);
    }

    /**
     * Affects only pages created afterwards; pages already created keep their scaling.
     */
    public void setCropCenter(boolean cropCenter) {
        isCropCenter = cropCenter;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks once the view leaves the window. Reattaching does not restart them; only
        // a new setData does.
        if (null != timer) {
            timer.cancel();
            timer.purge();
        }
    }
}
