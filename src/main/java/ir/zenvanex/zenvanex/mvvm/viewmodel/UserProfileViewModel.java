/*
 * Observable profile model that takes the User singleton for the given context and holds the
 * ProfileView that UserUpdateCallback and ProfileMessageCallback send messages to. It also has
 * static helpers to load a round avatar and to read a stream into text.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public final class UserProfileViewModel extends BaseObservable {

    public User user;

    public Context context;
    public ProfileView listener;

    public UserProfileViewModel(Context context, ProfileView listener) {
        this.context = context;
        this.listener = listener;
        user = User.getInstance(this.context);
    }

    public static void loadAvatar(ImageView image, String url) {
        // A null or empty url falls back to R.drawable.reg; both paths crop the bitmap to a
        // circle.
        if (url != null && !url.equals(""))
            Glide.with(image.getContext()).load(url).asBitmap().transform(new CropCircleTransformation(image.getContext())).into(image);
        else
            // no url: show the default avatar
            Glide.with(image.getContext()).load(R.drawable.reg).asBitmap().transform(new CropCircleTransformation(image.getContext())).into(image);
    }

    /**
     * Each line gets a newline appended, so input "a\nb" and input "a\nb\n" both return "a\nb\n",
     * and an empty stream returns "". An IOException stops the reading and returns the text read
     * so far. The stream is closed in every case.
     */
    static String readStreamToString(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream));
        final StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException iex) {
                iex.printStackTrace();
            }
        }
        return sb.toString();
    }

}
