/*
 * Makes a set of native components usable from JavaScript running in a ScriptContext.
 * registerModules registers one new instance of each of fourteen native components, then evaluates
 * bridgeScript. That script declares a matching JavaScript class for each component and publishes
 * it on __GLOBAL__. Each class extends Base, and each of its methods and property setters forwards
 * to the native side through invoke(componentName, objectId, methodName, args). Static JavaScript
 * methods pass object id 0, while instance methods pass this.objID, which the script itself never
 * assigns. The set of registered components and the set of script classes are the same fourteen
 * names, so adding a component takes both a register call and a class in the script.
 */
package com.didi.hummer.modules;

import com.didi.hummer.context.ScriptContext;
import com.didi.hummerx.comp.Apollo;
import com.didi.hummerx.comp.Banner;
import com.didi.hummerx.comp.BottomSheetDialog;
import com.didi.hummerx.comp.Cache;
import com.didi.hummerx.comp.Cleaner;
import com.didi.hummerx.comp.HttpClient;
import com.didi.hummerx.comp.ImagePicker;
import com.didi.hummerx.comp.KopHttpClient;
import com.didi.hummerx.comp.Logger;
import com.didi.hummerx.comp.Omega;
import com.didi.hummerx.comp.Phone;
import com.didi.hummerx.comp.PhotoViewer;
import com.didi.hummerx.comp.UniPay;
import com.didi.hummerx.comp.WheelView;

/**
 * Holds the JavaScript glue in the bridgeScript constant and the registration routine that
 * installs both halves of the bridge. In that script, a property setter such as maxSize stores the
 * raw value in a JavaScript field (_maxSize) before converting it with transSingleArg, then
 * invokes the native setter named set plus the capitalized property. The matching getter returns
 * that stored field and never asks native code, so it reports the last value set from script.
 * Plain methods convert with transArgs and invoke a native method of the same name;
 * PhotoViewer.setClickListener is the one exception.
 */
public class BridgeModules {

    // JS-side classes that forward calls to the native components registered below
    public static final String bridgeScript = "" +
            "var ImagePicker = class ImagePicker extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('ImagePicker', ...args);\n" +
            "    }\n" +
            "    set maxSize(arg) {\n" +
            "        this._maxSize = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('ImagePicker', this.objID, 'setMaxSize', arg);\n" +
            "    }\n" +
            "    get maxSize() {\n" +
            "        return this._maxSize;\n" +
            "    }\n" +
            "    pickImage(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ImagePicker', this.objID, 'pickImage', ...args);\n" +
            "    }\n" +
            "    takePhoto(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('ImagePicker', this.objID, 'takePhoto', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.ImagePicker = ImagePicker;\n" +
            "var Phone = class Phone extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Phone', ...args);\n" +
            "    }\n" +
            "    call(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Phone', this.objID, 'call', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Phone = Phone;\n" +
            "var Cache = class Cache extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Cache', ...args);\n" +
            "    }\n" +
            "    static getDiskCacheSize(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('Cache', 0, 'getDiskCacheSize', ...args);\n" +
            "    }\n" +
            "    static cleanDiskCache(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Cache', 0, 'cleanDiskCache', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Cache = Cache;\n" +
            "var UniPay = class UniPay extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('UniPay', ...args);\n" +
            "    }\n" +
            "    openUniPay(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('UniPay', this.objID, 'openUniPay', ...args);\n" +
            "    }\n" +
            "    openUniPrepay(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('UniPay', this.objID, 'openUniPrepay', ...args);\n" +
            "    }\n" +
            "    closePay(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('UniPay', this.objID, 'closePay', ...args);\n" +
            "    }\n" +
            "    closePrePay(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('UniPay', this.objID, 'closePrePay', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.UniPay = UniPay;\n" +
            "var KopHttpClient = class KopHttpClient extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('KopHttpClient', ...args);\n" +
            "    }\n" +
            "    static post(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('KopHttpClient', 0, 'post', ...args);\n" +
            "    }\n" +
            "    static download(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('KopHttpClient', 0, 'download', ...args);\n" +
            "    }\n" +
            "    static upload(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('KopHttpClient', 0, 'upload', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.KopHttpClient = KopHttpClient;\n" +
            "var WheelView = class WheelView extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('WheelView', ...args);\n" +
            "    }\n" +
            "    set data(arg) {\n" +
            "        this._data = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('WheelView', this.objID, 'setData', arg);\n" +
            "    }\n" +
            "    get data() {\n" +
            "        return this._data;\n" +
            "    }\n" +
            "    set selectedPosition(arg) {\n" +
            "        this._selectedPosition = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('WheelView', this.objID, 'setSelectedPosition', arg);\n" +
            "    }\n" +
            "    get selectedPosition() {\n" +
            "        return this._selectedPosition;\n" +
            "    }\n" +
            "    setOnItemSelectedListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('WheelView', this.objID, 'setOnItemSelectedListener', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.WheelView = WheelView;\n" +
            "var Logger = class Logger extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Logger', ...args);\n" +
            "    }\n" +
            "    static log(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Logger', 0, 'log', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Logger = Logger;\n" +
            "var PhotoViewer = class PhotoViewer extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('PhotoViewer', ...args);\n" +
            "    }\n" +
            "    set src(arg) {\n" +
            "        this._src = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('PhotoViewer', this.objID, 'setSrc', arg);\n" +
            "    }\n" +
            "    get src() {\n" +
            "        return this._src;\n" +
            "    }\n" +
            "    show(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('PhotoViewer', this.objID, 'show', ...args);\n" +
            "    }\n" +
            "    hide(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('PhotoViewer', this.objID, 'hide', ...args);\n" +
            "    }\n" +
            "    setClickListener(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('PhotoViewer', this.objID, 'setClickEvent', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.PhotoViewer = PhotoViewer;\n" +
            "var Banner = class Banner extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Banner', ...args);\n" +
            "    }\n" +
            "    set data(arg) {\n" +
            "        this._data = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('Banner', this.objID, 'setData', arg);\n" +
            "    }\n" +
            "    get data() {\n" +
            "        return this._data;\n" +
            "    }\n" +
            "    setCurrentItem(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Banner', this.objID, 'setCurrentItem', ...args);\n" +
            "    }\n" +
            "    onPageChange(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Banner', this.objID, 'onPageChange', ...args);\n" +
            "    }\n" +
            "    onPageScroll(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Banner', this.objID, 'onPageScroll', ...args);\n" +
            "    }\n" +
            "    onPageScrollStateChange(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Banner', this.objID, 'onPageScrollStateChange', ...args);\n" +
            "    }\n" +
            "    onItemClick(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Banner', this.objID, 'onItemClick', ...args);\n" +
            "    }\n" +
            "    onItemView(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Banner', this.objID, 'onItemView', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Banner = Banner;\n" +
            "var BottomSheetDialog = class BottomSheetDialog extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('BottomSheetDialog', ...args);\n" +
            "    }\n" +
            "    set contentView(arg) {\n" +
            "        this._contentView = arg;\n" +
            "        arg = transSingleArg(arg);\n" +
            "        invoke('BottomSheetDialog', this.objID, 'setContentView', arg);\n" +
            "    }\n" +
            "    get contentView() {\n" +
            "        return this._contentView;\n" +
            "    }\n" +
            "    setContentHeight(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('BottomSheetDialog', this.objID, 'setContentHeight', ...args);\n" +
            "    }\n" +
            "    show(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('BottomSheetDialog', this.objID, 'show', ...args);\n" +
            "    }\n" +
            "    dismiss(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('BottomSheetDialog', this.objID, 'dismiss', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.BottomSheetDialog = BottomSheetDialog;\n" +
            "var Omega = class Omega extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Omega', ...args);\n" +
            "    }\n" +
            "    static trackEvent(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Omega', 0, 'trackEvent', ...args);\n" +
            "    }\n" +
            "    static trackError(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Omega', 0, 'trackError', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Omega = Omega;\n" +
            "var Apollo = class Apollo extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Apollo', ...args);\n" +
            "    }\n" +
            "    static isApolloAllowed(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('Apollo', 0, 'isApolloAllowed', ...args);\n" +
            "    }\n" +
            "    static readApolloParam(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('Apollo', 0, 'readApolloParam', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Apollo = Apollo;\n" +
            "var Cleaner = class Cleaner extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('Cleaner', ...args);\n" +
            "    }\n" +
            "    static cleanAllAppData(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('Cleaner', 0, 'cleanAllAppData', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.Cleaner = Cleaner;\n" +
            "var HttpClient = class HttpClient extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('HttpClient', ...args);\n" +
            "    }\n" +
            "    static get(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HttpClient', 0, 'get', ...args);\n" +
            "    }\n" +
            "    static post(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HttpClient', 0, 'post', ...args);\n" +
            "    }\n" +
            "    static download(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HttpClient', 0, 'download', ...args);\n" +
            "    }\n" +
            "    static upload(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HttpClient', 0, 'upload', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.HttpClient = HttpClient;\n";

    /**
     * Registers every native component first and evaluates the script last, so each JavaScript
     * class exists only once its native counterpart is already registered with this context. Each
     * call builds fresh component objects and evaluates the script again, which reassigns every
     * __GLOBAL__ entry.
     */
    public static void registerModules(ScriptContext context) {
        // JavaScript HttpClient exposes static get, post, download and upload, each invoked with
        // object id 0. None returns the invoke result, so any answer must come back through the
        // forwarded arguments.
        context.register(new HttpClient());
        // JavaScript Cleaner has a single static method, cleanAllAppData, invoked with object id 0
        // and returning nothing to the caller.
        context.register(new Cleaner());
        // JavaScript ImagePicker is per-instance: the maxSize setter invokes native setMaxSize,
        // and pickImage and takePhoto forward with this.objID. Reading maxSize returns the value
        // last assigned from script, and undefined before any assignment.
        context.register(new ImagePicker());
        // JavaScript Banner sends its data setter to native setData and forwards setCurrentItem
        // plus the onPageChange, onPageScroll, onPageScrollStateChange, onItemClick and onItemView
        // registrations under the same names, all with this.objID.
        context.register(new Banner());
        // JavaScript Apollo offers static isApolloAllowed and readApolloParam, both invoked with
        // object id 0. Together with Cache.getDiskCacheSize, they are the only script methods that
        // return the value of invoke to the caller.
        context.register(new Apollo());
        // JavaScript Omega offers static trackEvent and trackError with object id 0; neither
        // returns the invoke result.
        context.register(new Omega());
        // JavaScript BottomSheetDialog sends its contentView setter to native setContentView and
        // forwards setContentHeight, show and dismiss per instance. The contentView getter returns
        // the object assigned in script, not the converted argument passed to native code.
        context.register(new BottomSheetDialog());
        // JavaScript PhotoViewer sends its src setter to native setSrc and forwards show and hide
        // unchanged. Its setClickListener method invokes the native method setClickEvent, so
        // renaming either side means editing that string in bridgeScript.
        context.register(new PhotoViewer());
        // JavaScript Logger has one static method, log, invoked with object id 0; nothing is
        // returned to the script.
        context.register(new Logger());
        // JavaScript WheelView maps two properties, data to native setData and selectedPosition to
        // native setSelectedPosition, and forwards setOnItemSelectedListener. Reading
        // selectedPosition gives the last value assigned from script, for example 2 after
        // wheel.selectedPosition = 2, whatever the native view shows afterwards.
        context.register(new WheelView());
        // JavaScript KopHttpClient mirrors HttpClient without get: static post, download and
        // upload, each with object id 0 and no returned value.
        context.register(new KopHttpClient());
        // JavaScript UniPay is per-instance and forwards openUniPay, openUniPrepay, closePay and
        // closePrePay with this.objID under the same method names.
        context.register(new UniPay());
        // JavaScript Cache has static getDiskCacheSize, which returns the invoke result to the
        // caller, and static cleanDiskCache, which does not; both use object id 0.
        context.register(new Cache());
        // JavaScript Phone is per-instance with one method, call, forwarded with this.objID.
        context.register(new Phone());

        // Runs after all fourteen register calls above, so the class declarations in bridgeScript
        // are set up against a context that already holds their native components. The second
        // argument passes the name hummerx.js along with the script source.
        context.evaluateJavaScript(bridgeScript, "hummerx.js");
    }

}
