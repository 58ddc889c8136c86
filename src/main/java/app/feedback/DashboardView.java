package app.feedback;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback form's model state: what the user entered and the picked attachments with their
 * paths (index-aligned).
 */
public class DashboardView implements Parcelable {

    private String name = "";
    private String description = "";
    private String category = "";
    private String productCode = "";
    private String email = "";
    private String environment = "";
    private List<Uri> attachments = new ArrayList<>();
    private List<String> attachmentPaths = new ArrayList<>();

    public DashboardView() {
    }

    protected DashboardView(Parcel in) {
        name = in.readString();
        description = in.readString();
        category = in.readString();
        productCode = in.readString();
        email = in.readString();
        environment = in.readString();
        attachments = in.createTypedArrayList(Uri.CREATOR);
        attachmentPaths = in.createStringArrayList();
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getProductCode() { return productCode; }
    public void setProductCode(String productCode) { this.productCode = productCode; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getEnvironment() { return environment; }
    public void setEnvironment(String environment) { this.environment = environment; }
    public List<Uri> getAttachments() { return attachments; }
    public void setAttachments(List<Uri> attachments) { this.attachments = new ArrayList<>(attachments); }
    public List<String> getAttachmentPaths() { return attachmentPaths; }
    public void setAttachmentPaths(List<String> attachmentPaths) { this.attachmentPaths = new ArrayList<>(attachmentPaths); }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeString(productCode);
        dest.writeString(email);
        dest.writeString(environment);
        dest.writeTypedList(attachments);
        dest.writeStringList(attachmentPaths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DashboardView> CREATOR = new Creator<DashboardView>() {
        @Override
        public DashboardView createFromParcel(Parcel in) {
            return new DashboardView(in);
        }

        @Override
        public DashboardView[] newArray(int size) {
            return new DashboardView[size];
        }
    };
}
