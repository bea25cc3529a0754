/*
 * Describes a list of types, each with a name, an id, a check flag and a TypeExtend of descriptive
 * strings. Gson fills the private fields by their SerializedName keys, so a Java field can be
 * renamed but changing an annotation value breaks the match with the JSON. getList, isCheck,
 * getClazz and getArea return their field only when JniBridge gives 0; otherwise they call a
 * handler and return null or false, so callers can see an empty value even when the field is set.
 */
package android;

import com.video.app.utils.JniBridge;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * JSON model for a type list reply, with keys mapped through SerializedName. Only list has an
 * accessor; msg and code have none here.
 */
public class TypeResponse implements Serializable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private int code;
    @SerializedName("list")
    private List<TypeItem> list;

    /**
     * Returns a raw List whose elements are TypeItem.
     */
    public final List getList() {
        // The list is returned only for 0 from JniBridge.x2; other values call a handler and then
        // return null.
        switch (JniBridge.x2(-1443881638)){
            case 0:
                return list;
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
        return null;
    }

    /**
     * Static, so Gson can create it without an outer TypeResponse.
     */
    public static class TypeItem {

        @SerializedName("type_name")
        private String typeName;
        @SerializedName("type_extend")
        private TypeExtend typeExtend;
        @SerializedName("type_id")
        private int typeId;
        /**
         * check also has a JSON key, so a selection set through setCheck is written out whenever
         * the item is serialized.
         */
        @SerializedName("check")
        private boolean check;

        /**
         * Gson uses this no-argument constructor when it creates items.
         */
        public TypeItem() {}

        public final int getTypeId() {
            return typeId;
        }

        public final String getTypeName() {
            return typeName;
        }

        public final void setCheck(boolean check) {
            this.check = check;
        }

        public final void setTypeId(int typeId) {
            this.typeId = typeId;
        }
        public final boolean isCheck() {
            // The check flag is returned only for 0 from JniBridge.x; other values call a handler
            // and give false.
            switch (JniBridge.x(-215803479)){
                case 0:
                    return check;
                case 1:
                    ThrowUtils.throwError();
                    break;
                case 2:
                    FallbackHandler.handle();
                    break;
                case 3:
                    ThrowUtils.throwFatal();
                    break;
                default:
                    FallbackHandler2.handle();
                    break;
            }
            return false;
        }

        public final void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public final TypeExtend getTypeExtend() {
            return typeExtend;
        }

        /**
         * The int argument is ignored, so fields keep their defaults: typeId 0, check false,
         * references null.
         */
        public TypeItem(int i) {}


        /**
         * Static, so Gson can create it directly from the nested type_extend object.
         */
        public static class TypeExtend {
            @SerializedName("area")
            private String area;
            @SerializedName("year")
            private String year;
            /**
             * Named clazz because class is a reserved word in Java; the JSON key is still class.
             */
            @SerializedName("class")
            private String clazz;
            @SerializedName("lang")
            private String lang;
            @SerializedName("version")
            private String version;
            @SerializedName("state")
            private String state;
            public final String getClazz() {
                // clazz is returned only for 0 from JniBridge.x; other values call a handler and
                // give null.
                switch (JniBridge.x(-532959527)){
                    case 0:
                        return clazz;
                    case 1:
                        ThrowUtils.throwError();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.throwFatal();
                        break;
                    default:
                        FallbackHandler2.handle();
                        break;
                }
                return null;
            }

            public final String getYear() {
                // Unlike getClazz and getArea, this returns the field with no JniBridge check.
                return year;
            }

            public final String getArea() {
                // area is returned only for 0 from JniBridge.x; other values call a handler and
                // give null.
                switch (JniBridge.x(311878498)){
                    case 0:
                        return area;
                    case 1:
                        ThrowUtils.throwError();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.throwFatal();
                        break;
                    default:
                        FallbackHandler2.handle();
                        break;
                }
                return null;
            }
        }
    }
}
