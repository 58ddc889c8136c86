package app.feedback;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback form's model state, as FeedbackViewModel and FeedbackFragment use it: title,
 * description, category, product code, e-mail, environment and the attached files (as uris and as
 * file paths). Parcelable, so the form survives the dialog being recreated.
 */
public class DashboardView implements Parcelable {
    private String name = "";
    private String description = "";
    private String category;
    private String productCode;
    private String email;
    private String environment;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public List<Uri> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Uri> attachments) {
        this.attachments = attachments;
    }

    public List<String> getAttachmentPaths() {
        return attachmentPaths;
    }

    public void setAttachmentPaths(List<String> attachmentPaths) {
        this.attachmentPaths = attachmentPaths;
    }
}
