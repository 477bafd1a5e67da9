/*
 * Checks that the source modals view gives the same markup through each entry point, then fills it
 * with underscore.js against a stub page of two sources. It expects one modal per source and only
 * visible, categorised measures, and each optional link appears only when it has text.
 */
package views.html

import org.junit.Assert._
import org.junit.Test
import play.api.i18n.Lang

class source_modalsTest {

  /**
   * model() gives each stub attrs a get(key) accessor, and sources.each calls its callback on
   * every source in order, as the template's loop needs.
   */
  private val page =
    """function model(attrs) { return {id: attrs.id, get: function (key) { return attrs[key]; }}; }
      |var sources = [
      |  model({id: 'alpha', acronym: 'ALP', description: 'First source', parameters: [
      |      model({title: 'Temperature', exploreView: 'visible', categories: [['Water'], ['Air']]}),
      |      model({title: 'Salinity', exploreView: 'hidden', categories: [['Water'], ['Air']]}),
      |      model({title: 'Loose', exploreView: 'visible', categories: []})],
      |    moreinfo: {link: 'http://more.example/alpha', text: 'More about alpha'},
      |    sop: {link: 'http://sop.example/alpha'}}),
      |  model({id: 'beta', acronym: '', description: 'Second source', parameters: [],
      |    moreinfo: {link: 'http://more.example/beta'},
      |    sop: {link: 'http://sop.example/beta', text: 'Beta procedures'}})];
      |var app = {config: {parameters: {title: 'Measures'}},
      |  collection: {sources: {each: function (f) { sources.forEach(function (s) { f(s); }); }}}};
      |""".stripMargin

  @Test def buildsOneModalPerSourceFollowingItsRules(): Unit = {
    val lang = Lang("en")
    val html = source_modals()(lang).body
    assertEquals(html, source_modals.render(lang).body)
    assertEquals(html, source_modals.f()(lang).body)
    assertEquals(html, source_modals.ref.render(lang).body)

    val modals = Browser.evaluate(html, page)
    assertTrue(modals.contains("""<div id="about-alpha-modal" """))
    assertTrue(modals.contains("""<h3 id="alpha-modal-contents">ALP</h3>"""))
    // beta's acronym is empty, so its heading is expected to fall back to the id in upper case.
    assertTrue(modals.contains("""<h3 id="beta-modal-contents">BETA</h3>"""))
    // Only alpha has parameters, so the measures heading appears once.
    assertEquals(1, "<h2>Measures</h2>".r.findAllIn(modals).size)
    assertTrue(modals.contains("<strong>Water,Air</strong>"))
    assertTrue(modals.contains("<li>Temperature</li>"))
    // Salinity's exploreView is hidden and Loose has no categories, so neither is listed.
    assertFalse(modals.contains("Salinity"))
    assertFalse(modals.contains("Loose"))
    assertTrue(modals.contains("""<a href="http://more.example/alpha" target="_blank">More about alpha</a>"""))
    assertFalse(modals.contains("more.example/beta"))
    assertTrue(modals.contains("""<a target="_blank" href="http://sop.example/beta">Beta procedures</a>"""))
    assertFalse(modals.contains("sop.example/alpha"))
  }
}
