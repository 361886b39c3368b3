// Stand-in for the image gallery viewer library (a Fresco-based full-screen image viewer that is not
// served on Maven Central): a full-screen dialog that pages through the given image URLs.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageGallery {
    private ImageGallery() {
    }

    public static class ImageGalleryBuilder {
        private final Context context;
        private final List<String> urls;
        private int startPosition;

        public ImageGalleryBuilder(Context context, List<String> urls) {
            this.context = context;
            this.urls = urls;
        }

        public ImageGalleryBuilder setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Dialog show() {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ViewPager pager = new ViewPager(context);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return urls.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    ImageView image = new ImageView(context);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    image.setTag(urls.get(position));
                    Picasso.with(context).load(urls.get(position)).into(image);
                    container.addView(image);
                    return image;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            pager.setCurrentItem(startPosition, false);
            dialog.setContentView(pager);
            dialog.show();
            return dialog;
        }
    }
}
