package net.melsafen.jhub.json;

/**
 * Answer of ws/inApp2/query: the in-app item, its price in rials and whether it is paid. When
 * paid, shortDesc carries the purchase data and author its signature.
 */
public class SonContent extends SonSuccess {

    private Long articleId;
    private String title;
    private String producerTitle;
    private String description;
    private String type;
    /**
     * Boxed: a field missing from the answer is null, and unboxing getCost() or getPaid() then
     * throws NullPointerException.
     */
    private Long cost;
    private Boolean renewable;
    /**
     * Null and false differ; Boolean.TRUE.equals treats a missing value as unpaid.
     */
    private Boolean paid;
    private String shortDesc;
    private String author;

    public Long getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getProducerTitle() {
        return producerTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public Long getCost() {
        return cost;
    }

    public Boolean getRenewable() {
        return renewable;
    }

    public Boolean getPaid() {
        return paid;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getAuthor() {
        return author;
    }
}
