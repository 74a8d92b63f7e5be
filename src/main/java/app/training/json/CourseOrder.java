/*
 * Carries a course order as a Gson-mapped JSON object: the chosen course and plan, the price, a
 * start and end time as Long values, and the buyer's name, kana, email, tel, postal code and
 * address. equals and hashCode cover all eleven fields in declaration order, so two orders match
 * only when every field matches.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class CourseOrder {
    @SerializedName("course")
    public String course;

    @SerializedName("plan")
    public String plan;

    /**
     * The boxed Integer here and the boxed Long times below let a missing JSON key stay null,
     * which equals treats as distinct from 0.
     */
    @SerializedName("price")
    public Integer price;

    @SerializedName("startDatetime")
    public Long startDatetime;

    @SerializedName("endDatetime")
    public Long endDatetime;

    @SerializedName("name")
    public String name;

    @SerializedName("kana")
    public String kana;

    @SerializedName("email")
    public String email;

    @SerializedName("tel")
    public String tel;

    @SerializedName("postalCode")
    public String postalCode;

    @SerializedName("address")
    public String address;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class match rather than instanceof, so a subclass instance never compares equal to
        // a CourseOrder.
        if (obj == null || CourseOrder.class != obj.getClass()) return false;
        CourseOrder other = (CourseOrder) obj;
        // Every field pair is compared null-safely. Integer.equals and Long.equals compare by
        // value, so two separately parsed prices of 1000 are equal even outside the boxed-value
        // cache range, where == would fail.
        return (course == null ? other.course == null : course.equals(other.course))
                && (plan == null ? other.plan == null : plan.equals(other.plan))
                && (price == null ? other.price == null : price.equals(other.price))
                && (startDatetime == null
                ? other.startDatetime == null
                : startDatetime.equals(other.startDatetime))
                && (endDatetime == null
                ? other.endDatetime == null
                : endDatetime.equals(other.endDatetime))
                && (name == null ? other.name == null : name.equals(other.name))
                && (kana == null ? other.kana == null : kana.equals(other.kana))
                && (email == null ? other.email == null : email.equals(other.email))
                && (tel == null ? other.tel == null : tel.equals(other.tel))
                && (postalCode == null ? other.postalCode == null : postalCode.equals(other.postalCode))
                && (address == null ? other.address == null : address.equals(other.address));
    }

    @Override
    public int hashCode() {
        // Starts from the 527 seed plus the course hash, then applies 31 * result + hash for each
        // later field, with null counting as 0. Long.hashCode folds the 64-bit times into an int.
        int result = 17 * 31 + (course == null ? 0 : course.hashCode());
        result = 31 * result + (plan == null ? 0 : plan.hashCode());
        result = 31 * result + (price == null ? 0 : price.hashCode());
        result = 31 * result + (startDatetime == null ? 0 : startDatetime.hashCode());
        result = 31 * result + (endDatetime == null ? 0 : endDatetime.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (kana == null ? 0 : kana.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (tel == null ? 0 : tel.hashCode());
        result = 31 * result + (postalCode == null ? 0 : postalCode.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        return result;
    }
}
