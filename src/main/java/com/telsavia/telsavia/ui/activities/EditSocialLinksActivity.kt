/*
 * Runs the Android screen that edits up to four social links of one profile. The edit state is
 * restored from the saved instance bundle, or built from the intent's profile id and link list.
 * Each link is wrapped in a SocialLinkImpl, and blank entries are added to reach four; the screen
 * finishes if neither source gives data. Four fixed pairs of text field and input layout are
 * reached by index 0 to 3 through linkEditText and linkLayout. Each field's listener writes the
 * URL and the deduced link type into editedLinks at its own index, then validates the URL.
 * Attaching and detaching the presenter follows the same onStart/onStop pattern as the note
 * editor. On save, the links are put under an extra keyed by profile id and returned through
 * navigateUp.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.SocialLink
import com.telsavia.telsavia.data.SocialLinkEdit
import com.telsavia.telsavia.data.SocialLinkFactoryImpl
import com.telsavia.telsavia.data.SocialLinkImpl
import com.telsavia.telsavia.data.SocialLinkType
import unnamed.BaseActivity
import unnamed.LinkIconMapper
import unnamed.LinkValidator
import unnamed.LinksDataSource
import unnamed.LinksEdit
import unnamed.LinksEditPresenter
import unnamed.LinksRepositoryImpl
import unnamed.SocialLinksView
import unnamed.TextChangeListener

class EditSocialLinksActivity : BaseActivity(), SocialLinksView {

    var linkOneLayout: TextInputLayout? = null
    var linkOneEditText: EditText? = null

    var linkTwoLayout: TextInputLayout? = null
    var linkTwoEditText: EditText? = null

    var linkThreeLayout: TextInputLayout? = null
    var linkThreeEditText: EditText? = null

    var linkFourLayout: TextInputLayout? = null
    var linkFourEditText: EditText? = null

    var linksPresenter: LinksEditPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_social_links)

        var linksToEdit = if (savedInstanceState != null) {
            stateStore().restoreState("saved_links", savedInstanceState) as LinksEdit?
        } else {
            null
        }
        if (linksToEdit == null) {
            val bundle = intent.getBundleExtra("bundle")
            if (bundle != null) {
                val profileId = bundle.getString("profile_id")
                // stateStore().getExtra returns an untyped value, so the cast to a link list is
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                val links = stateStore().getExtra("ext_data", bundle) as List<SocialLink>?
                if (!profileId.isNullOrEmpty() && links != null) {
                    val editedLinks = ArrayList<SocialLinkEdit>()
                    for (link in links) {
                        editedLinks.add(SocialLinkImpl(link))
                    }
                    // Pad with empty links so that there are always four to edit
                    for (i in links.size until 4) {
                        editedLinks.add(SocialLinkImpl())
                    }
                    // The original list is kept next to the edited copies.
                    linksToEdit = LinksEdit(profileId, links, editedLinks)
                }
            }
        }

        if (linksToEdit != null) {
            initializeLayout(R.id.edit_social_links_root_view)
            setToolbarTitle(R.string.title_edit_social_links)
            setProgressText(R.string.progress_saving)
            initializeToolbar()

            // Listeners are attached only after initializeLayout has assigned the fields; on a
            // null field initializeLink returns without doing anything.
            linkOneEditText.initializeLink(0)
            linkTwoEditText.initializeLink(1)
            linkThreeEditText.initializeLink(2)
            linkFourEditText.initializeLink(3)

            val telsaviaApp = application as TelsaviaApplication
            val validator = LinkValidator()
            val linkFactory = SocialLinkFactoryImpl()
            // The links repository is created lazily and cached on the application
            var linksRepository = telsaviaApp.linksRepository
            if (linksRepository == null) {
                linksRepository = LinksRepositoryImpl(LinksDataSource(), telsaviaApp.appComponent())
                telsaviaApp.linksRepository = linksRepository
            }
            linksPresenter = LinksEditPresenter(linksToEdit, validator, linkFactory, linksRepository,
                telsaviaApp.appComponent())
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        linksPresenter?.let {
            it.saveState()
            // Unlike the note editor, the state is always saved, under a fixed key.
            stateStore().saveState("saved_links", it.state, outState)
        }
    }

    override fun onStart() {
        super.onStart()

        val presenter = linksPresenter ?: return
        presenter.attach(this)
        // Follows the same pattern as the note editor, but a response is matched by profile id. A
        // matching response is delivered and the method returns, skipping the refresh from state.
        if (presenter.state.awaitingResult && !presenter.repository.isCallInProgress()) {
            presenter.state.awaitingResult = false
            val linksResponse = presenter.repository.getCallResponse()
            if (linksResponse != null) {
                presenter.repository.clearCallResponse()
                if (linksResponse.profileId == presenter.state.profileId) {
                    presenter.onLoadSuccess(linksResponse)
                    return
                }
            }
        }
        presenter.view?.showLinks(presenter.state.editedLinks)
        if (!presenter.repository.isCallInProgress()) {
            presenter.view?.dismissProgress()
        } else if (presenter.repository.identifier == presenter.state.profileId) {
            presenter.onCallInProgress()
        }
    }

    override fun onStop() {
        super.onStop()

        linksPresenter?.let {
            it.saveState()
            it.view = null
        }
    }

    override fun onBackPressed() {
        if (linksPresenter?.navigateBackInternal() == true) {
            navigateBack()
        }
    }

    override fun onPositiveFabClick() {
        hideKeyboard()
        linksPresenter?.navigateUpInternal()
    }

    override fun onNegativeFabClick() {
        hideKeyboard()
        val presenter = linksPresenter
        if (presenter != null && presenter.navigateBackInternal()) {
            presenter.view?.discardChanges()
        }
    }

    override fun initializeLayout(rootViewId: Int) {
        super.initializeLayout(rootViewId)

        linkOneLayout = findViewById(R.id.edit_social_link_one_til)
        linkOneEditText = findViewById(R.id.edit_social_link_one)

        linkTwoLayout = findViewById(R.id.edit_social_link_two_til)
        linkTwoEditText = findViewById(R.id.edit_social_link_two)

        linkThreeLayout = findViewById(R.id.edit_social_link_three_til)
        linkThreeEditText = findViewById(R.id.edit_social_link_three)

        linkFourLayout = findViewById(R.id.edit_social_link_four_til)
        linkFourEditText = findViewById(R.id.edit_social_link_four)
    }

    override val confirmDiscardChangesDialogListener: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { dialog, which ->
            val presenter = linksPresenter ?: return@OnClickListener
            if (supportFragmentManager.isStateSaved) return@OnClickListener
            dialog.dismiss()
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> presenter.navigateUpInternal()
                DialogInterface.BUTTON_NEGATIVE -> presenter.view?.discardChanges()
            }
        }

    override fun showRetry() {
        showErrorWithRetry(View.OnClickListener {
            linksPresenter?.repository?.retry()
        })
    }

    override fun clearLinkError(linkId: Int) {
        linkLayout(linkId)?.error = ""
    }

    override fun showLinkType(linkId: Int, newType: SocialLinkType) {
        // Sets only the left drawable, taken from the icon that LinkIconMapper maps to the new
        // type.
        linkEditText(linkId)?.setCompoundDrawablesWithIntrinsicBounds(LinkIconMapper.map(newType).drawableId, 0, 0, 0)
    }

    override fun showLinkError(linkId: Int) {
        linkLayout(linkId)?.error = getString(R.string.error_set_social_link_invalid)
    }

    @Suppress("ComplexMethod")
    override fun showLinks(editedSocialLinks: List<SocialLink>) {

        // Fills fields 0 to count-1 from the list, then blanks the rest with the default web icon.
        // With two links, fields 0 and 1 are filled and fields 2 and 3 are cleared. Focus is
        // cleared before setText so the focus check in the listener ignores these updates.
        val linkCount = editedSocialLinks.size
        for (index in 0 until linkCount) {
            linkEditText(index)?.let { editText ->
                editedSocialLinks[index]?.let {
                    val icon = LinkIconMapper.map(it.type)
                    editText.clearFocus()
                    editText.setText(it.url)
                    editText.setCompoundDrawablesWithIntrinsicBounds(icon.drawableId, 0, 0, 0)
                }
            }
        }

        if (linkCount < 4) {

            val defaultIcon = getDrawable(R.drawable.web)

            when (linkCount) {

                0 -> {
                    linkOneEditText.asCleared(defaultIcon)
                    linkTwoEditText.asCleared(defaultIcon)
                    linkThreeEditText.asCleared(defaultIcon)
                    linkFourEditText.asCleared(defaultIcon)
                }

                1 -> {
                    linkTwoEditText.asCleared(defaultIcon)
                    linkThreeEditText.asCleared(defaultIcon)
                    linkFourEditText.asCleared(defaultIcon)
                }

                2 -> {
                    linkThreeEditText.asCleared(defaultIcon)
                    linkFourEditText.asCleared(defaultIcon)
                }

                3 -> {
                    linkFourEditText.asCleared(defaultIcon)
                }

                else -> throw IllegalArgumentException("Unrecognised social link index: $linkCount")
            }
        }
    }

    /**
     * Index 0 to 3 maps to the four fields, and any other index throws IllegalArgumentException.
     * Before initializeLayout runs, the result is null.
     */
    fun linkEditText(linkId: Int): EditText? = when (linkId) {
        0 -> linkOneEditText
        1 -> linkTwoEditText
        2 -> linkThreeEditText
        3 -> linkFourEditText
        else -> throw IllegalArgumentException("Unrecognised social link id: $linkId")
    }

    /**
     * Maps the same indexes to the input layouts that show errors.
     */
    fun linkLayout(linkId: Int): TextInputLayout? = when (linkId) {
        0 -> linkOneLayout
        1 -> linkTwoLayout
        2 -> linkThreeLayout
        3 -> linkFourLayout
        else -> throw IllegalArgumentException("Unrecognised social link id: $linkId")
    }

    /**
     * Each listener keeps its own linkId, which ties the field to that position in editedLinks.
     */
    fun EditText?.initializeLink(linkId: Int) {
        val editText = this ?: return
        editText.addTextChangedListener(object : TextChangeListener {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only changes made while this field has focus count, so text set from code is not
                // written into state.
                if (currentFocus == editText) {
                    val presenter = linksPresenter ?: return
                    val link = s.toString()
                    if (linkId < 4) {
                        // Guards against an editedLinks list shorter than the index; the
                        // validation below still runs in that case.
                        if (presenter.state.editedLinks.size > linkId) {
                            val edit = presenter.state.editedLinks[linkId]
                            val oldType = edit.type
                            val newType = presenter.linkFactory.deduceType(link)
                            // The icon is updated only when the deduced type changes, while the
                            // type and URL are stored on every change.
                            if (oldType != newType) {
                                presenter.view?.showLinkType(linkId, newType)
                            }
                            edit.type = newType
                            edit.url = link
                        }
                        // An empty field counts as a removed link and clears the error; any
                        // non-empty text must pass the validator.
                        if (link.isNotEmpty() && !presenter.validator.isValid(link)) {
                            presenter.view?.showLinkError(linkId)
                        } else {
                            presenter.view?.clearLinkError(linkId)
                        }
                    }
                }
            }
        })
    }

    /**
     * Focus is cleared before the text is emptied so the field's listener does not write the blank
     * value into state.
     */
    private fun EditText?.asCleared(icon: Drawable?) {
        this?.let {
            it.clearFocus()
            it.setText("")
            it.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.apply {
            // Hides the keyboard for the window token of each field; a missing field passes a null
            // token.
            listOf(linkOneEditText, linkTwoEditText, linkThreeEditText, linkFourEditText).forEach {
                hideSoftInputFromWindow(it?.windowToken, 0)
            }
        }
    }

    override fun showSaving(state: Int) {
        showProgressDialog(R.string.progress_saving)
    }

    override fun showSaveError(count: Int) {
        showSnackBar(R.string.error_save_social_link)
    }

    override fun onSaved(savedItem: List<SocialLink>) {
        val bundle = Bundle()
        // saveState runs before profileId is read. Without a presenter, no extra is added, but
        // navigateUp still runs with an empty bundle.
        val profileId = linksPresenter?.run {
            saveState()
            state.profileId
        }
        if (profileId != null) {
            // The extra key includes the profile id, so the saved links are tied to that profile.
            stateStore().putExtraWithId("links_r_$profileId", savedItem, "social_links", bundle)
        }
        navigateUp(bundle)
    }

    override fun showSaveSuccess(count: Int) {
        showSnackBar(R.string.success_saved)
    }
}
