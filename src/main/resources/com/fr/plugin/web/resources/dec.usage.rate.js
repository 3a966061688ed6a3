/**
 * The main page's control for joining the product improvement plan: shows the join flag,
 * disabled while the licence does not allow a change, and sends each change.
 */
(function () {
    var url = '/decision/url/product/improve';
    var box = document.createElement('label');
    var check = document.createElement('input');
    var state = document.createElement('span');
    box.className = 'dec-usage-rate';
    check.type = 'checkbox';
    check.disabled = true;
    box.appendChild(check);
    box.appendChild(document.createTextNode(I18N['Dec-Usage_Join_Plan']));
    box.appendChild(state);
    document.body.appendChild(box);

    function send(method, target) {
        var xhr = new XMLHttpRequest();
        xhr.open(method, target);
        xhr.onload = function () {
            if (xhr.status !== 200) {
                state.textContent = xhr.status + ' ' + xhr.statusText;
                return;
            }
            var data = JSON.parse(xhr.responseText).data;
            check.checked = data.join;
            check.disabled = !data.register;
            state.textContent = I18N[data.join ? 'Dec-Usage_Joined' : 'Dec-Usage_Not_Joined']
                + (data.register ? '' : ' ' + I18N['Dec-Usage_Trial']);
        };
        xhr.send();
    }

    check.onchange = function () {
        send('PUT', url + '?join=' + check.checked);
    };
    send('GET', url);
}());
