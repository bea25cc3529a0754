package android;

class fd2 implements ad2 {
    public final JsonTypeAdapter adapter;
    public final Class type;

    public fd2(Class type, JsonTypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final JsonTypeAdapter qx(JsonParser json, TypeToken token) {
        // Compares the Class object itself, so a subclass or any other type gets null.
        if (token.rawType == this.type) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
