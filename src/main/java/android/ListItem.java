package android;

import java.util.List;

/** One entry of a loaded playlist: a name, remarks, cover, its play URLs with request headers, and the path it was read from. */
public class ListItem {
    private String name;
    private String remarks;
    private String cover;
    private List<String> urls;
    private String headers;
    private String path;

    public String getName() { return name; }
    public String getRemarks() { return remarks; }
    public String getCoverUrl() { return cover; }
    public List<String> getUrls() { return urls; }
    public String getHeaders() { return headers; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
