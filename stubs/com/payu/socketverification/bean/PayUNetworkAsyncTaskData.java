// Stand-in: PayU socket verification's HTTP request data.
package com.payu.socketverification.bean;

/**
 * Request description read by the HTTP task; every field starts null until set.
 */
public class PayUNetworkAsyncTaskData {
    private String httpMethod;
    private String url;
    private String postData;
    private String contentType;

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
