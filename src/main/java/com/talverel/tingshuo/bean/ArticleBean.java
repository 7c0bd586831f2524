package com.talverel.tingshuo.bean;

/**
 * A text article's image and HTML; toString() gives the HTML with the image on top.
 */
public class ArticleBean {
	private String imageUrl;
	private String html;

	public ArticleBean(String imageUrl, String html) {
		this.imageUrl = imageUrl;
		this.html = html;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	@Override
	public String toString() {
		// With no image the HTML goes out alone, so no empty img tag is added.
		if (imageUrl == null || imageUrl.length() == 0) {
			return html;
		}
		// max-width:100% keeps a wide image within the page width.
		return "<p><img src=\"" + imageUrl + "\" style=\"max-width:100%\"/></p>" + html;
	}
}
