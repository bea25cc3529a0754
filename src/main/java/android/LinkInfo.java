/*
 * Plain holder for a link's title, author, description, cover and source id.
 */
package android;

public class LinkInfo {
    public String coverUrl;
    public String sourceId;
    public String link;
    public String author;  // 作者
    public String description;  // 描述
    public String title;

}
