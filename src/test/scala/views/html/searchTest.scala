/*
 * Checks that the search view gives the same markup through each of its render entry points, then
 * fills it with underscore.js against a stub app config. It expects the configured titles as
 * headings, the empty-result row, the CSV link and no leftover template tags.
 */
package views.html

import org.junit.Assert._
import org.junit.Test
import play.api.i18n.Lang

class searchTest {

  @Test def rendersPanelThatTheBrowserFillsWithTheAppTitles(): Unit = {
    val lang = Lang("en")
    val html = search()(lang).body
    assertEquals(html, search.render(lang).body)
    assertEquals(html, search.f()(lang).body)
    assertEquals(html, search.ref.render(lang).body)

    val page = Browser.evaluate(html,
      "var app = {config: {areas: {title: 'Regions'}, sources: {title: 'Providers'}, parameters: {title: 'Measures'}}};")
    assertTrue(page.contains("""<div class="accordion-heading data-nav-header">Regions</div>"""))
    assertTrue(page.contains("""<div class="accordion-heading data-nav-header">Providers</div>"""))
    assertTrue(page.contains("""<div class="accordion-heading data-nav-header">Measures</div>"""))
    assertTrue(page.contains("<td>Measures were not found.</td>"))
    assertTrue(page.contains("""<a id="download-csv" """))
    assertFalse(page.contains("<%"))
  }
}
