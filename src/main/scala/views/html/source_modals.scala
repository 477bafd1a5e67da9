/*
 * Emits a client-side template that, once expanded, loops over app.collection.sources and builds
 * one hidden info modal per source. Each modal has a heading, a description, the visible
 * parameters grouped by category, and optional more-info and SOP links. The Scala side only
 * concatenates raw text pieces, so none of the embedded JavaScript runs here. As in the search
 * template, apply, render and f give identical output whatever Lang is passed.
 */
package views.html

import play.twirl.api._
import play.api.templates._
import play.api.templates.PlayMagic._
import play.api.i18n._

/**
 * Singleton template over one Lang, producing HtmlFormat.Appendable through the HtmlFormat passed
 * to the base class.
 */
object source_modals extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.twirl.api.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.twirl.api.Template1[Lang,play.api.templates.HtmlFormat.Appendable] {

  /**
   * The implicit Lang is never read, so the output is the same for every language.
   */
  def apply()(implicit lang: Lang):play.api.templates.HtmlFormat.Appendable = {
    // _display_ joins the Seq pieces below, in order, into one Appendable.
    _display_ {
      {


// Each brace is its own format.raw piece. Joined in order, the pieces form one text whose braces
// close the JavaScript functions and if blocks, so adding or removing a piece without its partner
// unbalances the client template. Modal ids follow about-<id>-modal, and the heading falls back to
// the upper-cased id, so id abc with no acronym shows ABC. Parameters are grouped by their
// flattened categories; categories [["Temp"],["Ocean"]] flatten to a two-element array, which
// groupBy keys as the string "Temp,Ocean".
Seq[Any](format.raw("""
<%  app.collection.sources.each(function(source) """),format.raw("""{"""),format.raw(""" %>
            <div id="about-<%= source.id %>-modal" class="modal hide info-modal container" tabindex="-1" role="dialog"  aria-labelledby="<%= source.id %>-modal-contents" aria-hidden="true">
                <div class="modal-header info-modal-title">
                    <button type="button" class="close" data-dismiss="modal" style="color: white; opacity: 0.7">x</button>
                    <h3 id="<%= source.id %>-modal-contents"><%= (source.get('acronym')) ? source.get('acronym') : source.id.toUpperCase() %></h3>
                </div>
                <div class="modal-body info-modal-body info-modal-content-wrapper">
                    <h3>Overview</h3>
                    <p><%= source.get('description') %></p>

                    <% if (source.get('parameters').length) """),format.raw("""{"""),format.raw(""" %>
                        <h2><%= app.config.parameters.title %></h2>
                        <p><%= source.get('aboutParametersDescription') %></p>
                        <br/><br/>

                        <!-- get a list of all parameters for this source that are 'visible' -->
                        <% var parameters = source.get('parameters').filter(function(p)"""),format.raw("""{"""),format.raw(""" return p.get('exploreView') == 'visible'"""),format.raw("""}"""),format.raw("""); %>

                        <!-- group the parameters by their categories, and omit any blank categories -->
                        <% var categories = _.omit(_.groupBy(parameters, function(p) """),format.raw("""{"""),format.raw(""" return _.flatten(p.get('categories'))"""),format.raw("""}"""),format.raw("""), ""); %>

                        <!-- show the category name, then each parameter in that category -->
                        <% _.each(categories, function(ps, category) """),format.raw("""{"""),format.raw(""" %>
                            <strong><%= category %></strong>
                            <ul>
                              <% _.each(ps, function(parameter) """),format.raw("""{"""),format.raw(""" %>
                              <li><%= parameter.get('title') %></li>
                              <% """),format.raw("""}"""),format.raw("""); %>
                            </ul>
                        <% """),format.raw("""}"""),format.raw(""") %>

                    <% """),format.raw("""}"""),format.raw(""" %>
                    <% if (source.get('moreinfo') && source.get('moreinfo').link && source.get('moreinfo').text) """),format.raw("""{"""),format.raw(""" %>
                        <br /><br /><p><a href="<%= source.get('moreinfo').link %>" target="_blank"><%= source.get('moreinfo').text %></a></p>
                    <% """),format.raw("""}"""),format.raw(""" %>
                    <% if (source.get('sop') && source.get('sop').link && source.get('sop').text) """),format.raw("""{"""),format.raw(""" %>
                        <br /><br /><p><a target="_blank" href="<%= source.get('sop').link %>"><%= source.get('sop').text %></a></p>
                    <% """),format.raw("""}"""),format.raw(""" %>
                </div>
            </div>

<%  """),format.raw("""}"""),format.raw("""); %>
"""))}
    }
  }

  // Explicit-argument entry point for Template1; it only forwards lang to apply.
  def render(lang:Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)

  // Curried form of apply: first no arguments, then the Lang.
  def f:(() => (Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)

  // Returns this template object, typed as its singleton type.
  def ref: this.type = this

}
