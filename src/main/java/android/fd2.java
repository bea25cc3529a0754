package android;

class fd2 implements ad2 {
    public final zc2 adapter;
    public final Class type;

    public fd2(Class type, zc2 adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final zc2 qx(xi0 json, md2 token) {
        // Compares the Class object itself, so a subclass or any other type gets null.
        if (token.qx == this.type) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
