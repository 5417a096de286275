/*
 * One request class serves both factor calls, so each caller fills only its own fields and leaves
 * the others null; type is the one field both calls set.
 */
package net.melsafen.jhub.json;

/**
 * Body of ws/factor/make (articleId, type, payment, developerPayload) and ws/factor/payByMtn
 * (type, factorId).
 */
public class ReqFactor extends ReqGeneric {

    private Long articleId;
    private String type;
    private String payment;
    private String developerPayload;
    /**
     * Set only for payByMtn; a make request leaves it null.
     */
    private Long factorId;

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setFactorId(Long factorId) {
        this.factorId = factorId;
    }
}
