/*
 * Parcelable snapshot of saved manager state: name lists, a RecordState array, an index, a name,
 * tags, OperationState entries and extra entries. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. A Parcel carries no field names, so reordering one
 * side misaligns every later value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class ManagerSavedState implements Parcelable {
    /**
     * Android unparcels this type through its public static CREATOR field.
     */
    public static final Creator<ManagerSavedState> CREATOR = new Creator<ManagerSavedState>() {
        @Override
        public final ManagerSavedState createFromParcel(Parcel in) {
            return new ManagerSavedState(in);
        }

        @Override
        public final ManagerSavedState[] newArray(int size) {
            return new ManagerSavedState[size];
        }
    };
    public ArrayList<String> addedNames;
    public int index;
    public ArrayList<FragmentManager.UtilityPaymentFeatureType> extras;
    public String name;
    public ArrayList<OperationState> operations;
    public ArrayList<String> removedNames;
    public RecordState[] states;
    public ArrayList<String> tags;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * name starts null, and tags and operations start as empty lists. The other lists and the
     * array stay null until they are assigned.
     */
    public ManagerSavedState() {
        this.name = null;
        this.tags = new ArrayList<>();
        this.operations = new ArrayList<>();
    }

    /**
     * The parcel values replace the defaults set first. A list written as null comes back null
     * from createStringArrayList.
     */
    public ManagerSavedState(Parcel in) {
        this.name = null;
        this.tags = new ArrayList<>();
        this.operations = new ArrayList<>();
        this.addedNames = in.createStringArrayList();
        this.removedNames = in.createStringArrayList();
        this.states = in.createTypedArray(RecordState.CREATOR);
        this.index = in.readInt();
        this.name = in.readString();
        this.tags = in.createStringArrayList();
        this.operations = in.createTypedArrayList(OperationState.CREATOR);
        this.extras = in.createTypedArrayList(FragmentManager.UtilityPaymentFeatureType.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.addedNames);
        dest.writeStringList(this.removedNames);
        dest.writeTypedArray(this.states, flags);
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.operations);
        dest.writeTypedList(this.extras);
    }
}
