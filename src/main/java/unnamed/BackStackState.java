/*
 * Snapshots a BackStackRecord into flat arrays and plain values so it can go into a Parcel. The
 * record constructor flattens each op into six ints in opData, plus a fragment tag and two state
 * ordinals at the op's index. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel is read back sequentially.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator((byte) 2);
    public final CharSequence breadCrumbShortTitle;
    public final int breadCrumbShortTitleResId;
    public final CharSequence breadCrumbTitle;
    public final int breadCrumbTitleResId;
    public final ArrayList fragmentTags;
    public final int index;
    public final int[] newStates;
    public final String name;
    public final int[] oldStates;
    public final int[] opData;
    public final boolean reorderingAllowed;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final int transitionStyle;

    /**
     * Array slots line up with the record's ops: op i uses opData[6*i .. 6*i+5], fragmentTags[i],
     * oldStates[i] and newStates[i].
     */
    public BackStackState(BackStackRecord record) {
        int size = record.ops.size();
        this.opData = new int[size * 6];
        // A record not marked addToBackStack is rejected, so no snapshot is built for it.
        if (!record.addToBackStack) {
            Checks.illegalState("Not on back stack");
            throw null;
        }
        this.fragmentTags = new ArrayList<>(size);
        this.oldStates = new int[size];
        this.newStates = new int[size];
        int i = 0;
        int pos = 0;
        // Each op takes six consecutive slots in opData
        while (true) {
            // Reset to 1 on each pass and cleared below only when the op is not expanded.
            int expandedFlag = 1;
            if (i >= size) {
                break;
            }
            BackStackOp op = (BackStackOp) record.ops.get(i);
            int next = pos + 1;
            this.opData[pos] = op.command;
            FragmentEntry fragment = op.fragment;
            // A null tag is still added for an op without a fragment, so tags stay aligned with op
            // indices.
            this.fragmentTags.add(fragment != null ? fragment.tag : null);
            int[] data = this.opData;
            if (!op.expanded) {
                expandedFlag = 0;
            }
            data[next] = expandedFlag;
            data[pos + 2] = op.enterAnim;
            data[pos + 3] = op.exitAnim;
            int last = pos + 5;
            data[pos + 4] = op.popEnterAnim;
            pos += 6;
            data[last] = op.popExitAnim;
            // Only enum ordinals are saved, so the meaning of these ints depends on the state
            // enum's declaration order.
            this.oldStates[i] = op.oldState.ordinal();
            this.newStates[i] = op.newState.ordinal();
            i++;
        }
        this.index = record.index;
        this.name = record.name;
        this.breadCrumbTitleResId = record.breadCrumbTitleResId;
        this.breadCrumbShortTitleResId = record.breadCrumbShortTitleResId;
        this.breadCrumbTitle = record.breadCrumbTitle;
        this.transitionStyle = record.transitionStyle;
        this.breadCrumbShortTitle = record.breadCrumbShortTitle;
        // The lists are assigned by reference, so later changes to the record's lists also show in
        // this snapshot.
        this.sharedElementSourceNames = record.sharedElementSourceNames;
        this.sharedElementTargetNames = record.sharedElementTargetNames;
        this.reorderingAllowed = record.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeIntArray(this.opData);
        parcel.writeStringList(this.fragmentTags);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.newStates);
        parcel.writeInt(this.index);
        parcel.writeString(this.name);
        parcel.writeInt(this.breadCrumbTitleResId);
        parcel.writeInt(this.breadCrumbShortTitleResId);
        // TextUtils writes the CharSequence together with its styling spans, and
        // CHAR_SEQUENCE_CREATOR reads it back.
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.transitionStyle);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // The boolean is written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackState(Parcel parcel) {
        this.opData = parcel.createIntArray();
        this.fragmentTags = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.newStates = parcel.createIntArray();
        this.index = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleResId = parcel.readInt();
        this.breadCrumbShortTitleResId = parcel.readInt();
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.transitionStyle = parcel.readInt();
        this.breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0;
    }

}
