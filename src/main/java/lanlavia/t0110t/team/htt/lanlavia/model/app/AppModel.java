/*
 * Describes an app by display name, package name and image file name, with value equality on all
 * three fields. It can also save itself as a new child of the /app node in Firebase Realtime
 * Database.
 */
package lanlavia.t0110t.team.htt.lanlavia.model.app;

import androidx.annotation.Nullable;

import com.google.firebase.database.FirebaseDatabase;

import java.io.Serializable;

public class AppModel implements Serializable {
    private String name;
    private String packagename;
    private String image_file_name;

    public AppModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getImage_file_name() {
        return image_file_name;
    }

    public void setImage_file_name(String image_file_name) {
        this.image_file_name = image_file_name;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        AppModel appModel = (AppModel) object;

        // Each field is compared null-safely: two nulls match, but null and a non-null value do
        // not.
        if (name != null ? !name.equals(appModel.name) : appModel.name != null) return false;
        if (packagename != null ? !packagename.equals(appModel.packagename) : appModel.packagename != null)
            return false;
        return image_file_name != null ? image_file_name.equals(appModel.image_file_name) : appModel.image_file_name == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (packagename != null ? packagename.hashCode() : 0);
        result = 31 * result + (image_file_name != null ? image_file_name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppModel{" +
                "name='" + name + '\'' +
                ", packagename='" + packagename + '\'' +
                ", image_file_name='" + image_file_name + '\'' +
                '}';
    }

    /**
     * push() makes a new unique key under /app, and each field is then written as its own child of
     * that key.
     */
    public void writeNewAppModel(FirebaseDatabase firebaseInstance) {
        // tạo node mới dưới /app với key tự sinh
        String key = firebaseInstance.getReference().child("app").push().getKey();
        // Only non-empty name and package name are written; image_file_name is not written by this
        // method. If both fields are null or empty, no setValue call is made under the new key.
        if (!(name == null || name.isEmpty()))
            firebaseInstance.getReference().child("app").child(key).child("name").setValue(name);
        if (!(packagename == null || packagename.isEmpty()))
            firebaseInstance.getReference().child("app").child(key).child("packagename").setValue(packagename);
    }
}
