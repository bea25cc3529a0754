/*
 * Declares one int constant and runs a long, fixed sequence of StringStore.get lookups in the
 * static initializer that assigns it. Some lookups are joined onto escaped message text.
 * DEFAULT_MODE is assigned in the initializer, not at its declaration, so it is not a compile-time
 * constant. The first read of it, like any other first use of the class, runs the whole block once
 * before the value is returned.
 */
package android;

public class ConfigConstants {

    /**
     * Always 0 once initialization finishes; a reader only sees it after the static block has
     * completed.
     */
    public static final int DEFAULT_MODE;

    static {
        // Assigned before any lookup. If a later lookup throws, class initialization fails with
        // ExceptionInInitializerError, and every later use of the class gets NoClassDefFoundError.
        DEFAULT_MODE = 0;
        // 以下提示消息拼接后未被保存
        StringStore.get("66946");
        "\u4e8b\u4ef6ID\u548c\u4fdd\u7559\u5b57\u51b2\u7a81|onEvent\u63a5\u53e3\u4f20\u5165\u7684\u4e8b\u4ef6ID\u4e0d\u80fd\u548c\u4fdd\u7559\u5b57\u51b2\u7a81\u3002\u8be6\u89c1\u95ee\u9898\u94fe\u63a5 "
                .concat(StringStore.get("66946"));
        // Each line is a separate call, even when the key repeats; nothing is cached between
        // lines.
        StringStore.get("66946");
        StringStore.get("66946");
        "\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408map\u4e2dkey\u503c\u548c\u4fdd\u7559\u5b57\u51b2\u7a81|\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408map\u4e2dkey\u503c\u4e0d\u80fd\u548c\u4fdd\u7559\u5b57\u51b2\u7a81\u3002\u8be6\u89c1\u95ee\u9898\u94fe\u63a5 "
                .concat(StringStore.get("66946"));
        "\u4e8b\u4ef6ID\u4e3anull\u6216\u8005\u957f\u5ea6\u8d85\u8fc7\u9650\u5236|\u4e8b\u4ef6ID\u4e0d\u80fd\u4e3anull\u3001\u7a7a\u4e32\uff0c\u4e14\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7128\u4e2a\u5b57\u7b26\u3002\u8be6\u89c1\u95ee\u9898\u94fe\u63a5 "
                .concat(StringStore.get("66946"));
        "\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408\u53c2\u6570\u4e3a\u7a7a\u6216\u8005\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408map\u6ca1\u6709\u52a0\u5165K-V\u503c|\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408\u53c2\u6570map\u5fc5\u987b\u6dfb\u52a0K-V\u503c\u3002\u8be6\u89c1\u95ee\u9898\u94fe\u63a5 "
                .concat(StringStore.get("66946"));
        "\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408map\u4e2dkey\u975e\u6cd5|\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408\u53c2\u6570map\u4e2dkey\u4e0d\u80fd\u4e3a\u975e\u6cd5\u7684\u3002\u8be6\u89c1\u95ee\u9898\u94fe\u63a5 "
                .concat(StringStore.get("66946"));
        "\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408map\u4e2dvalue\u4e3anull|\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408\u53c2\u6570map\u4e2dvalue\u4e0d\u80fd\u4e3anull\u3002\u8be6\u89c1\u95ee\u9898\u94fe\u63a5 "
                .concat(StringStore.get("66946"));
        "\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408map\u4e2dvalue\u957f\u5ea6\u8d85\u8fc7\u9650\u5236|\u4e8b\u4ef6\u5c5e\u6027\u96c6\u5408\u53c2\u6570map\u4e2dvalue\u5982\u679c\u4e3a\u5b57\u7b26\u4e32\u65f6\uff0c\u5176\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7256\u4e2a\u5b57\u7b26\u3002\u8be6\u89c1\u95ee\u9898\u94fe\u63a5 "
                .concat(StringStore.get("66946"));
        // Keys run in ascending order from 66946 to 67322, and all calls for one key sit together
        // before the next key starts.
        StringStore.get("66946");
        StringStore.get("66946");
        StringStore.get("66946");
        // Key 66948 is looked up six times in a row with no text joined.
        StringStore.get("66948");
        StringStore.get("66948");
        StringStore.get("66948");
        StringStore.get("66948");
        StringStore.get("66948");
        StringStore.get("66948");
        StringStore.get("66951");
        StringStore.get("66951");
        StringStore.get("66951");
        StringStore.get("66971");
        StringStore.get("66971");
        StringStore.get("66971");
        // In the 66975 group, two of the calls join escaped text onto the value stored under that
        // key. The 66976 group that follows is built only from such joins.
        StringStore.get("66975");
        StringStore.get("66975");
        "\u5bf9\u4e8e\u9875\u9762@\uff0conPageStart\u548conPageEnd\u8c03\u7528\u5bf9\u7684\u53c2\u6570\u4e0d\u4e00\u81f4\u3002|\u5bf9\u4e8e\u540c\u4e00\u4e2a\u9875\u9762\uff0c\u8bf7\u5148\u8c03\u7528onPageStart\uff0c\u518d\u8c03\u7528onPageEnd\u3002\u8be6\u89c1\u94fe\u63a5 "
                .concat(StringStore.get("66975"));
        StringStore.get("66975");
        "\u5bf9\u4e8e\u9875\u9762@\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u9057\u6f0fonPageStart\u63a5\u53e3\u8c03\u7528\u3002|\u5bf9\u4e8e\u4efb\u610f\u4e00\u4e2a\u9875\u9762\uff0c\u5fc5\u987b\u4f9d\u5e8f\u6210\u5bf9\u8c03\u7528onPageStart\u4ee5\u53caonPageEnd\uff0c\u4e0d\u80fd\u6709\u9057\u6f0f\u3002\u8be6\u89c1\u94fe\u63a5 "
                .concat(StringStore.get("66975"));
        "\u5f53\u524d\u53d1\u9001\u7b56\u7565\u4e3a\uff1a\u542f\u52a8\u65f6\u53d1\u9001\u3002\u8be6\u89c1\u94fe\u63a5 "
                .concat(StringStore.get("66976"));
        "\u5f53\u524d\u53d1\u9001\u7b56\u7565\u4e3a: \u95f4\u9694\u53d1\u9001\u3002\u95f4\u9694\u65f6\u95f4\u4e3a\uff1a@\u79d2\u3002\u8be6\u89c1\u94fe\u63a5 "
                .concat(StringStore.get("66976"));
        "\u5f53\u524d\u53d1\u9001\u7b56\u7565\u4e3a: \u96c6\u6210\u6d4b\u8bd5\u3002\u4f46\u662fSDK\u672a\u5207\u6362\u5230\u8c03\u8bd5\u6a21\u5f0f\uff0c\u6240\u4ee5\u540e\u53f0\u8bbe\u7f6e\u672a\u751f\u6548\u3002|\u5982\u60f3\u5207\u6362\u5230\u96c6\u6210\u6d4b\u8bd5\u53d1\u9001\u7b56\u7565\uff0c\u8bf7\u8c03\u7528UMConfigure.setLogEnabled(true)\u5c06SDK\u5207\u6362\u5230\u8c03\u8bd5\u6a21\u5f0f\u3002\u8be6\u89c1\u94fe\u63a5 "
                .concat(StringStore.get("66976"));
        "\u5f53\u524d\u53d1\u9001\u7b56\u7565\u4e3a\uff1a\u96c6\u6210\u6d4b\u8bd5\u3002\u8be6\u89c1\u94fe\u63a5 "
                .concat(StringStore.get("66976"));
        "\u5f53\u524d\u53d1\u9001\u7b56\u7565\u4e3a: \u51c6\u5b9e\u65f6\u53d1\u9001\u3002\u95f4\u9694\u65f6\u95f4\u4e3a\uff1a@\u79d2\u3002\u8be6\u89c1\u94fe\u63a5 "
                .concat(StringStore.get("66976"));
        StringStore.get("66978");
        StringStore.get("66978");
        // Key 67310 is looked up eleven times in a row, the longest run in the block.
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67310");
        StringStore.get("67311");
        StringStore.get("67311");
        StringStore.get("67312");
        StringStore.get("67312");
        // From 67313 onward each key is looked up only once or twice, with no text joined.
        StringStore.get("67313");
        StringStore.get("67316");
        StringStore.get("67318");
        StringStore.get("67318");
        StringStore.get("67319");
        StringStore.get("67319");
        StringStore.get("67320");
        StringStore.get("67320");
        StringStore.get("67321");
        // Last lookup. When it returns, initialization is complete, and under class-initialization
        // rules any thread that then reads DEFAULT_MODE sees the assigned value.
        StringStore.get("67322");
    }
}
