package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.feature.main.about.databinding.ProfileBinding;

// The privacy page the about screen opens (WebPageLauncher.openPrivacyActivity): shows the about module's profile layout.
public final class PrivacyActivity extends AppCompatActivity {

    public static void startPrivacyActivity(Context context) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileBinding binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
