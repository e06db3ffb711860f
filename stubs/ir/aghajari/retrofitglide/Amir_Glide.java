// Stand-in for a B4A image-loading library: one fluent request that fetches a URL's image off the main
// thread and shows it in an ImageView with the requested scaling.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.URL;

public class Amir_Glide {
	private String url;
	private ImageView.ScaleType scaleType;

	public Amir_Glide Initializer(BA ba) { return this; }
	public Amir_Glide Default() { return this; }
	public Amir_Glide LoadWith() { return this; }
	public Amir_Glide getRO() { return this; }
	public Amir_Glide URL(String url) { this.url = url; return this; }
	public Amir_Glide FitCenter() { scaleType = ImageView.ScaleType.FIT_CENTER; return this; }
	public Amir_Glide Apply(Amir_Glide options) { scaleType = options.scaleType; return this; }

	public void Into(Object view) {
		ImageView imageView = (ImageView) view;
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				new Handler(Looper.getMainLooper()).post(() -> {
					if (scaleType != null) {
						imageView.setScaleType(scaleType);
					}
					imageView.setImageBitmap(bitmap);
				});
			} catch (Exception e) {
				android.util.Log.e("B4A", "image load failed: " + url, e);
			}
		}).start();
	}
}
