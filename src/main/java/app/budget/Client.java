/*
 * Holds a client's id and four text fields as a value type that can travel in an Android Parcel.
 * Equality and the hash code use all five fields. writeToParcel and ClientCreator.createFromParcel
 * must agree on field order: an id presence flag, the id when present, then name, phone, email and
 * address.
 */
package app.budget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Client implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild Client instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<Client> CREATOR = new ClientCreator();

    public Integer id;
    public String name;
    public String phone;
    public String email;
    public String address;

    public Client() {
        // Mask 31 is binary 11111, so every argument takes its default: id becomes null and the
        // four strings become empty.
        this(null, null, null, null, null, 31, null);
    }

    public Client(Integer id, String name, String phone, String email, String address) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
    }

    public /* synthetic */ Client(Integer integer, String str, String str2, String str3, String str4, int i, DefaultConstructorMarker marker) {
        // Each bit of i picks one argument to replace. Bit 1 sets id to null, and bits 2, 4, 8 and
        // 16 set name, phone, email and address to empty strings. For example, i = 6 replaces only
        // name and phone.
        this((i & 1) != 0 ? null : integer, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Client) {
                Client client = (Client) other;
                // Objects.equals treats two nulls as equal, so clients with the same missing
                // fields compare equal.
                if (Objects.equals(this.id, client.id) && Objects.equals(this.name, client.name) && Objects.equals(this.phone, client.phone) && Objects.equals(this.email, client.email) && Objects.equals(this.address, client.address)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order equals compares them, multiplying by 31 between
        // steps, with null adding 0. A client whose five fields are all null hashes to 0.
        int hashCode = (this.id != null ? this.id.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (this.name != null ? this.name.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.email != null ? this.email.hashCode() : 0)) * 31;
        return hashCode4 + (this.address != null ? this.address.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Cliente(id=" + this.id + ", name=" + this.name + ", telefone=" + this.phone + ", email=" + this.email + ", endereco=" + this.address + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Integer id = this.id;
        int value;
        // presence flag, then the id (0 when absent)
        if (id != null) {
            parcel.writeInt(1);
            value = id;
        } else {
            // When id is null this single 0 is the whole id entry, and the reader sees the 0 and
            // reads no second int.
            value = 0;
        }
        parcel.writeInt(value);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
        parcel.writeString(this.address);
    }

    public static final class ClientCreator implements Parcelable.Creator<Client> {
        @Override
        public final Client createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads follow the write order:
            // the flag, the id only when the flag is nonzero, then the four strings.
            return new Client(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Client[] newArray(int size) {
            return new Client[size];
        }
    }
}
