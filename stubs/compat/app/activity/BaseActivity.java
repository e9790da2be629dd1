// Stands for androidx.appcompat.app.AppCompatActivity (renamed to compat.app.activity.BaseActivity).
package compat.app.activity;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
