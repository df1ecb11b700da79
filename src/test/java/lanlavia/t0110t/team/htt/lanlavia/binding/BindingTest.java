/*
 * Inflates every layout that the generated binding mapper knows about and checks that each gets
 * its own BindingImpl class. It then sets every layout variable with a sample value and runs the
 * bindings, collecting any failures into one list. A second test binds the profile layout to a
 * User and a ProfileFragment subclass. It checks that edits to the text fields are written back
 * into the User, and that clicking the gender field reaches showGenderDialog.
 */
package lanlavia.t0110t.team.htt.lanlavia.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.DataBinderMapperImpl;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentProfileBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * Only constructed, never created. It serves as the context for inflation and for string
     * lookups.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).get();
        // The bound icons point at the real storage host: keep Glide from fetching them.
        Glide.with(App.get()).pauseRequests();
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // The FrameLayout supplies layout params but is not attached, since the last argument is
        // false.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, new FrameLayout(activity), false);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsOwnBindingAndBindsItsVariables() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int layouts = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            // Layouts for which the mapper's "layout/<name>_0" tag does not give back this id have
            // no binding and are skipped. For example, fragment_profile is looked up as
            // "layout/fragment_profile_0".
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            layouts++;
            try {
                ViewDataBinding binding = inflate(id);
                // The class name comes from camel: fragment_profile must inflate into
                // FragmentProfileBindingImpl.
                assertEquals(camel(name) + "BindingImpl", binding.getClass().getSimpleName());
                // The abstract setters on the generated base class are the layout's variables.
                // Each one gets a value from sample.
                for (Method setter : binding.getClass().getSuperclass().getDeclaredMethods()) {
                    if (Modifier.isAbstract(setter.getModifiers()) && setter.getName().startsWith("set")) {
                        setter.invoke(binding, sample(setter.getParameterTypes()[0]));
                    }
                }
                binding.executePendingBindings();
            } catch (Throwable t) {
                // Failures are collected instead of thrown, so one run lists every broken layout.
                // For a reflective invoke, getCause gives the exception the setter itself threw.
                failed.add(name + ": " + (t.getCause() != null ? t.getCause() : t));
            }
        }
        // The count of mapped layouts. Adding or removing a binding layout changes it.
        assertEquals(49, layouts);
        // Comparing with an empty list puts every failure into the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void profileFieldsWriteEditsBackIntoTheUserAndGenderOpensThePicker() {
        boolean[] picker = {false};
        // Overrides the dialog with a flag, so the test checks that the click was routed without
        // opening a dialog.
        ProfileFragment fragment = new ProfileFragment() {
            @Override
            public void showGenderDialog() {
                picker[0] = true;
            }
        };
        User user = new User();
        user.displayName = "Ann";
        user.gender = User.FEMALE;
        FragmentProfileBinding binding = inflate(R.layout.fragment_profile);
        binding.setUser(user);
        binding.setFragment(fragment);
        binding.executePendingBindings();
        ViewGroup fields = binding.getRoot().findViewById(R.id.field_container);
        // Fields are picked by position in field_container: 0 is the name, 1 is the gender and 3
        // is the phone.
        EditText name = field(fields, 0), gender = field(fields, 1), phone = field(fields, 3);
        assertEquals("Ann", name.getText().toString());
        assertEquals(activity.getString(R.string.female), gender.getText().toString());

        name.setText("Ann Lee");
        phone.setText("0901234567");
        assertEquals("Ann Lee", user.displayName);
        // Typing 0901234567 is stored grouped 3-3-4 as 090-123-4567.
        assertEquals("090-123-4567", user.number_phone);

        gender.performClick();
        assertTrue(picker[0]);
    }

    private static EditText field(ViewGroup fields, int index) {
        return ((TextInputLayout) fields.getChildAt(index)).getEditText();
    }

    private static String camel(String name) {
        // Upper-cases the first letter of each underscore-separated part and joins them, so
        // fragment_profile becomes FragmentProfile.
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    private static Object sample(Class<?> type) throws Exception {
        // A String, a Boolean, a List and an enum get fixed samples. Any other type needs a public
        // no-arg constructor, otherwise the exception is recorded as that layout's failure.
        if (type == String.class) return "1";
        if (type == Boolean.class) return Boolean.TRUE;
        if (type == List.class) return new ArrayList<>();
        if (type.isEnum()) return type.getEnumConstants()[0];
        return type.getDeclaredConstructor().newInstance();
    }
}
