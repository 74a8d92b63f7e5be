/*
 * Gson-mapped sentence item with two ids, English and Japanese sentences, three sound paths, and a
 * FragmentPage of its fragments. All eight fields are public and mutable, and equals and hashCode
 * cover every one of them. Changing any field after the object is stored as a map key or set
 * element therefore breaks lookup.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class IxdeTroItem {

    @SerializedName("id")
    public String id;
    
    @SerializedName("ixdeTroItemId")
    public String ixdeTroItemId;
    
    @SerializedName("sentenceEn")
    public String sentenceEn;
    
    @SerializedName("sentenceJa")
    public String sentenceJa;

    @SerializedName("soundPath")
    public String soundPath;

    @SerializedName("soundPathFast")
    public String soundPathFast;

    @SerializedName("soundPathSlow")
    public String soundPathSlow;

    @SerializedName("fragments")
    public FragmentPage fragments;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (IxdeTroItem.class != other.getClass())
            return false;
        final IxdeTroItem that = (IxdeTroItem)other;
        // Fields are compared in declaration order and the && chain stops at the first mismatch;
        // fragments, checked last, descends into FragmentPage.equals and its whole item list.
        return (this.id == null? that.id == null: this.id.equals(that.id))
               && (this.ixdeTroItemId == null? that.ixdeTroItemId == null: this.ixdeTroItemId.equals(that.ixdeTroItemId))
               && (this.sentenceEn == null? that.sentenceEn == null: this.sentenceEn.equals(that.sentenceEn))
               && (this.sentenceJa == null? that.sentenceJa == null: this.sentenceJa.equals(that.sentenceJa))
               && (this.soundPath == null? that.soundPath == null: this.soundPath.equals(that.soundPath))
               && (this.soundPathFast == null? that.soundPathFast == null: this.soundPathFast.equals(that.soundPathFast))
               && (this.soundPathSlow == null? that.soundPathSlow == null: this.soundPathSlow.equals(that.soundPathSlow))
               && (this.fragments == null? that.fragments == null: this.fragments.equals(that.fragments));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Each step multiplies by 31 before adding, so swapping the same strings between fields,
        // for example sentenceEn and sentenceJa, usually changes the hash.
        result = prime * result + ((id == null)? 0: id.hashCode());
        result = prime * result + ((ixdeTroItemId == null)? 0: ixdeTroItemId.hashCode());
        result = prime * result + ((sentenceEn == null)? 0: sentenceEn.hashCode());
        result = prime * result + ((sentenceJa == null)? 0: sentenceJa.hashCode());
        result = prime * result + ((soundPath == null)? 0: soundPath.hashCode());
        result = prime * result + ((soundPathFast == null)? 0: soundPathFast.hashCode());
        result = prime * result + ((soundPathSlow == null)? 0: soundPathSlow.hashCode());
        // A null fragments page adds 0, but an empty page adds its own hash, so the two cases
        // differ in both hash and equality.
        result = prime * result + ((fragments == null)? 0: fragments.hashCode());
        return result;
    }
}
