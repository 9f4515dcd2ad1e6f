/*
 * Mutable link holder; the constructor takes title, url, note in that order.
 */
package app.model.link

class Link {
    var note: String? = null
    var title: String? = null
    var url: String? = null

    constructor()

    constructor(title: String?, url: String?, note: String?) {
        this.title = title
        this.url = url
        this.note = note
    }
}
